// Bukkit stand-in: the chat colours used.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), BOLD('l'), GREEN('a'), RED('c'), WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
