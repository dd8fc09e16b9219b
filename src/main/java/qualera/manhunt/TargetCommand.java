/*
 * Handles the target command. An op player sets the target by naming an online player, or clears
 * it by giving no argument. Setting a target stores it in the static field, gives trackers to
 * everyone else, and points each tracker holder's compass at where the target stands at that
 * moment.
 */
package qualera.manhunt;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TargetCommand implements CommandExecutor {

    public static Player target = null;
    private boolean runGiveAllLater = false;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(sender instanceof Player){
            boolean playerFound = false;
            Player player = (Player) sender;

            if(player.isOp()){

                if(args.length != 0){
                for(Player p : Bukkit.getOnlinePlayers()){
                    // Names are compared without regard to case, and only args[0] is used; the
                    // broadcast repeats the name as typed.
                    if(p.getName().equalsIgnoreCase(args[0])) {
                        Bukkit.broadcastMessage(ChatColor.GREEN + "Target Set To " + ChatColor.RED + "" + ChatColor.BOLD + args[0]);
                        runGiveAllLater = false;
                        if(target == null) {
                            runGiveAllLater = true;
                        }
                        target = p;
                        // Must come after target is assigned, because giveCompassToAll
                        // dereferences it.
                        Events.giveCompassToAll();
                        playerFound = true;
                        for(Player pl : Bukkit.getOnlinePlayers()){
                            // The location is captured once here, so compasses point where the
                            // target stood when the command ran.
                            if(!pl.getName().equalsIgnoreCase(target.getName()) && Events.compass != null && pl.getInventory().contains(Events.compass)){
                                pl.setCompassTarget(target.getLocation());
                            }
                        }
                    }
                }

                    if(playerFound == false){
                        player.sendMessage(ChatColor.RED + "No Player With That Name Found!");
                    }
            }
                else{
                    Bukkit.broadcastMessage(ChatColor.GREEN + "Target Set To None!");
                    // Only the field is cleared; trackers already given stay in inventories.
                    target = null;
                }
            }
            else{
                player.sendMessage(ChatColor.RED + "You Have Not Got Permission To Send This!");
            }
        }

        else{
            sender.sendMessage(ChatColor.RED + "Only Players Can Execute This Command!");
        }

        // Returning true in every branch stops Bukkit from printing the command's usage text.
        return true;
    }
}
