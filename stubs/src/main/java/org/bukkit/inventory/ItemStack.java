// Bukkit stand-in: an item, equal to one of the same material and display name.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material material;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material material) {
        this.material = material;
    }

    public ItemMeta getItemMeta() {
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack && o.toString().equals(toString());
    }

    @Override
    public String toString() {
        return material + " " + meta.getDisplayName();
    }
}
