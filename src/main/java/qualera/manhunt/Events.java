/*
 * Hands a compass named "PLAYER TRACKER" to every player except the current target, whether they
 * join, respawn or are online when a target is set. The target is read from TargetCommand's static
 * field. Each hand-out overwrites the static compass reference, which TargetCommand later uses to
 * find whose compass to aim at the target.
 */
package qualera.manhunt;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Events implements Listener{

    /**
     * Most recently created tracker, null until the first one is handed out; inventories are
     * checked against it with contains, which looks for an equal stack.
     */
    public static ItemStack compass = null;

    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent e){
        // Does nothing until a target is set, and the target never gets a tracker; players are
        // matched by UUID, not by object.
        if(TargetCommand.target != null && !e.getPlayer().getUniqueId().equals(TargetCommand.target.getUniqueId())){
            ItemStack playerTracker = new ItemStack(Material.COMPASS);
            ItemMeta meta = playerTracker.getItemMeta();
            meta.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "PLAYER TRACKER");
            playerTracker.setItemMeta(meta);
            e.getPlayer().getInventory().addItem(playerTracker);
            compass = playerTracker;
        }
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e){
        // Same rule as on respawn: only non-target players get a tracker, and only while a target
        // exists.
        giveCompass(e.getPlayer());
        if(e.getPlayer().isOp()){
            e.getPlayer().sendMessage(ChatColor.WHITE + "Remember That You Can Change The Speedrunner At Any Time Using" + ChatColor.GREEN + " /Target <Player>!" + ChatColor.WHITE + "\nClear The Speedrunner At Any Time Using" + ChatColor.GREEN + " /Target!");

        }
    }

    public static void giveCompass(Player p){
        if(TargetCommand.target != null && !p.getUniqueId().equals(TargetCommand.target.getUniqueId())){
            ItemStack playerTracker = new ItemStack(Material.COMPASS);
            ItemMeta meta = playerTracker.getItemMeta();
            meta.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "PLAYER TRACKER");
            playerTracker.setItemMeta(meta);
            p.getInventory().addItem(playerTracker);
            compass = playerTracker;
        }
    }

    public static void giveCompassToAll(){
        for(Player p : Bukkit.getOnlinePlayers()){
            // Reads target without a null check, so it must be called after target is assigned;
            // players already holding a stack equal to compass are skipped.
            if(!p.getUniqueId().equals(TargetCommand.target.getUniqueId()) && !p.getInventory().contains(compass)){
                ItemStack playerTracker = new ItemStack(Material.COMPASS);
                ItemMeta meta = playerTracker.getItemMeta();
                meta.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "PLAYER TRACKER");
                playerTracker.setItemMeta(meta);
                p.getInventory().addItem(playerTracker);
                // Every tracker is built identically, so replacing the reference still matches
                // trackers handed out earlier.
                compass = playerTracker;
            }
        }
    }
}
