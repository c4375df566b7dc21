// Stand-in for Bukkit's Player: chat goes to standard output.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final List<String> permissions;

    public Player(List<String> permissions) {
        this.permissions = permissions;
    }

    public boolean hasPermission(String name) {
        // Only listed names count; Bukkit also applies defaults and op status.
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
