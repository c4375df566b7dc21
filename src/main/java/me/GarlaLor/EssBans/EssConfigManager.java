/*
 * Finds Essentials' per-player YAML files and loads one by player name. On any load failure,
 * getPlayerConfig prints the stack trace and returns the empty configuration, so callers get
 * defaults instead of an exception.
 */
package me.GarlaLor.EssBans;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class EssConfigManager {
    EssBans plugin;
    
    public EssConfigManager(EssBans plugin){
        this.plugin = plugin;
    }
    
    public File getEssFolder(){
        // Essentials must be loaded, because getPlugin returns null for a plugin that is not
        // present.
        Plugin essentials = Bukkit.getPluginManager().getPlugin("Essentials");
        return essentials.getDataFolder();
    }
    
    public FileConfiguration getPlayerConfig(String p){
        FileConfiguration playerConf = new YamlConfiguration();
        File playerConfDirectory = new File(this.getEssFolder(), File.separator + "userdata");
	// File names are lowercased, so "Steve" maps to userdata/steve.yml.
	File playerFile = new File(playerConfDirectory, p.toLowerCase() + ".yml");
        try{
            playerConf.load(playerFile);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return playerConf;
    }
    
    
}
