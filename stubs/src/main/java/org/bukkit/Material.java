// Bukkit stand-in: the materials used.
package org.bukkit;

public enum Material {
    COMPASS
}
