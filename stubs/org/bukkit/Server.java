// Stand-in for a Bukkit server running Essentials.
package org.bukkit;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final Map<String, Plugin> plugins = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, OfflinePlayer> players = new HashMap<>();
    private final Set<OfflinePlayer> bannedPlayers = new HashSet<>();
    private final File folder;

    private Server(File folder) throws Exception {
        this.folder = folder;
        // Bans are read once, keyed by the text before the first '|' of each line, so later bans
        // are not seen, unlike Bukkit's live ban list.
        for (String ban : Files.readAllLines(new File(folder, "banned-players.txt").toPath())) {
            bannedPlayers.add(getOfflinePlayer(ban.split("\\|")[0]));
        }
        plugins.put("Essentials", () -> new File(folder, "plugins/Essentials"));
    }

    public OfflinePlayer getOfflinePlayer(String name) {
        return players.computeIfAbsent(name.toLowerCase(),
                key -> () -> new File(folder, "world/players/" + key + ".dat").exists());
    }

    public Set<OfflinePlayer> getBannedPlayers() {
        return bannedPlayers;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server(new File(args[0]));
        Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) plugin.get("commands"))
                .forEach((name, command) -> server.commands.put(name, new Command(command.get("usage"))));
        ((JavaPlugin) Class.forName((String) plugin.get("main")).newInstance()).onEnable();

        CommandSender sender = args.length > 1 ? new Player(Arrays.asList(args).subList(2, args.length))
                : message -> Bukkit.getLogger().info(message);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            server.commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
