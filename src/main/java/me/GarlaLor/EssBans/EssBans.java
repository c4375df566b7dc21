/*
 * On enable, sends checkban to a BanCommand built with this plugin.
 */
package me.GarlaLor.EssBans;

import org.bukkit.plugin.java.JavaPlugin;

public class EssBans extends JavaPlugin {

    @Override
    public void onEnable(){
        getCommand("checkban").setExecutor(new BanCommand(this));
    }
}
