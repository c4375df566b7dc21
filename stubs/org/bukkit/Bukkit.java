// Stand-in for Bukkit's Bukkit class.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final Logger logger = Logger.getLogger("Minecraft");
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Finds only Essentials, which this stub server adds.
     */
    public static PluginManager getPluginManager() {
        return server.plugins::get;
    }
}
