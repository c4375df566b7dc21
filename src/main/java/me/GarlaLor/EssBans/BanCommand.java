/*
 * Reports whether a named player is banned. Player senders need the essbans.use permission, while
 * console senders skip that check. checkBan reads the first argument and asks isBanned, which
 * checks the server's ban list. For a banned name it reads the reason from that player's
 * Essentials userdata through EssConfigManager. Otherwise it reports either not banned (if the
 * player has played before) or an unknown user. Every reply goes through sendMessage.
 */
package me.GarlaLor.EssBans;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;

public class BanCommand implements CommandExecutor {

    EssBans plugin;
    
    public BanCommand(EssBans plugin) {
    
    }
    EssConfigManager EssConf = new EssConfigManager(plugin);
    
    @EventHandler
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if (sender instanceof Player){
            Player p  = (Player) sender;
            if (p.hasPermission("essbans.use")){
                // The result of checkBan is passed back; it is false only when no name argument
                // was given, which makes Bukkit show the command's usage text.
                return checkBan(sender, args);
            }
            else{
                sendMessage(ChatColor.DARK_RED + "You do not have access to that command.", sender);
                return true;
            }
        }
        else{
            return checkBan(sender, args);
        }
    }
    
    /**
     * Return true if player is banned (also works when they aren't online)
     */
    public boolean isBanned(String p){
        try{
        // The name is resolved to an OfflinePlayer, so the check works for players who are
        // offline, and that object is then tested for membership in the server's banned set.
        OfflinePlayer banPlayer = Bukkit.getServer().getOfflinePlayer(p);
        
        Set<OfflinePlayer> banList = Bukkit.getServer().getBannedPlayers();
        
        if (!banList.contains(banPlayer))
        {
            return false;
        }
        else{
            return true;
        }
        }
        catch(ArrayIndexOutOfBoundsException e){
            return false;
        }
    }
    
    private void sendMessage(String msg, CommandSender sendTo){
        if (sendTo instanceof Player){
            sendTo.sendMessage(msg);
        }
        else{
            // Non-player senders such as the console get the text in the server log, with colour
            // codes stripped because the log does not render them.
            Bukkit.getLogger().info(ChatColor.stripColor(msg));
        }
    }
    
    private boolean checkBan(CommandSender sender, String[] args){
        try{
            if (isBanned(args[0])){
                FileConfiguration pConf = EssConf.getPlayerConfig(args[0]);
                // "Unknown" covers a missing ban.reason key, including when the userdata file
                // failed to load and an empty configuration came back.
                String banReason = pConf.getString("ban.reason", "Unknown");
            
                sendMessage(ChatColor.GOLD + "== " + args[0] + " ==", sender);
                sendMessage("Banned: " + ChatColor.RED + "True", sender);
                sendMessage("Reason: " + ChatColor.RED + banReason, sender);
                return true;
                }
            else if(Bukkit.getServer().getOfflinePlayer(args[0]).hasPlayedBefore()){
                sendMessage(ChatColor.GOLD + "== " + args[0] + " ==", sender);
                sendMessage("Banned: " + ChatColor.RED + "False", sender);
                return true;
            
            }
            else{
                sendMessage(ChatColor.RED + "User " + args[0] + " does not exist.", sender);
            return true;
            }
        }
        catch(ArrayIndexOutOfBoundsException e){
            // With no arguments, args[0] throws, and returning false triggers the usage message.
            return false;
        }
    }
    
}
