// Bukkit stand-in: a player, who prints what happens to it.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private final Location location;
    private final UUID uniqueId;
    private final Inventory inventory = new Inventory();

    public Player(String name, boolean op, Location location) {
        this.name = name;
        this.op = op;
        this.location = location;
        uniqueId = UUID.nameUUIDFromBytes(name.getBytes());
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Location getLocation() {
        return location;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Only prints here, while Bukkit points the player's compass at the target.
     */
    public void setCompassTarget(Location target) {
        System.out.println(name + "'s compass points at " + target);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    public class Inventory extends ArrayList<ItemStack> {
        /**
         * Adds without stacking or checking room, unlike Bukkit.
         */
        public void addItem(ItemStack item) {
            add(item);
            System.out.println(name + " gets " + item);
        }
    }
}
