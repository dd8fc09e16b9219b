// Bukkit stand-in: a server that loads the plug-in through plugin.yml and reads console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final List<Listener> listeners = new ArrayList<>();

    private Server() throws Exception {
        Bukkit.server = this;
        Map<String, Object> plugin = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) plugin.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        ((JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance()).onEnable();
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Returns the server itself, unlike Bukkit, where a separate PluginManager registers
     * listeners.
     */
    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // The plugin argument is ignored here, while Bukkit ties each listener to its plug-in.
        listeners.add(listener);
    }

    private void fire(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        CommandSender console = message -> System.out.println("[to console] " + message);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            if (words[0].equals("join")) {
                Player player = new Player(words[1], words.length > 5 && words[5].equals("op"), new Location(
                        Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                server.players.put(words[1], player);
                server.fire(new PlayerJoinEvent(player));
            } else if (words[0].equals("respawn")) {
                server.fire(new PlayerRespawnEvent(server.players.get(words[1])));
            } else {
                int at = words[0].startsWith("/") ? 0 : 1;
                String label = words[at].substring(1);
                // An unknown command label throws here, unlike Bukkit, which tells the sender the
                // command is unknown.
                server.commands.get(label).execute(at == 0 ? console : server.players.get(words[0]), label,
                        Arrays.copyOfRange(words, at + 1, words.length));
            }
        }
    }
}
