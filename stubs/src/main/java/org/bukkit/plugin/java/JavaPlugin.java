// Bukkit stand-in: the base of a plug-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /**
     * Unlike Bukkit, ownership by this plug-in is not checked.
     */
    public Command getCommand(String name) {
        return getServer().getPluginCommand(name);
    }
}
