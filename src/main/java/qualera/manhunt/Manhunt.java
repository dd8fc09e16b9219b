/*
 * Plugin entry point: on enable it binds the "target" command to TargetCommand and registers the
 * Events listener.
 */
package qualera.manhunt;

import org.bukkit.plugin.java.JavaPlugin;

public final class Manhunt extends JavaPlugin {
    @Override
    public void onEnable() {
        this.getCommand("target").setExecutor(new TargetCommand());
        getServer().getPluginManager().registerEvents(new Events(), this);
    }

    @Override
    public void onDisable() {
    }
}
