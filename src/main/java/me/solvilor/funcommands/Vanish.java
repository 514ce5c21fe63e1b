/*
 * Toggles a permitted player's visibility to everyone online with /funvanish, and hides vanished
 * players from anyone who joins later. The vanished state is the plugin's shared list of names.
 * The command adds or removes the sender's name and hides or shows the sender to each online
 * player, while the join listener repeats the hiding for the newcomer. A name stays in the list
 * until the same player runs the command again.
 */
package me.solvilor.funcommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Vanish implements Listener, CommandExecutor {

	public Main plugin;
	public Vanish(Main instance)
	{
		plugin = instance;
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		// Players who join later must not see those already vanished.
		for(Player pl : Bukkit.getServer().getOnlinePlayers())
		{
			if(plugin.vanish.contains(pl.getName()))
			{
				// This hides pl only from the joining player; everyone else was already handled
				// when pl vanished.
				e.getPlayer().hidePlayer(pl);
			}
		}
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.RED + "You must be a player to preform this command!");
			return true;
		}
		Player p = (Player)sender;
		if(p.hasPermission("funcmds.vanish"))
		{
			if(label.equalsIgnoreCase("funvanish"))
			{
				// Membership in the list decides the direction: a listed name means the player
				// becomes visible again.
				if(plugin.vanish.contains(p.getName()))
				{
					for(Player pl : Bukkit.getServer().getOnlinePlayers())
					{
						pl.showPlayer(p);
					}
					p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You are no longer " + ChatColor.RED + "Vanished!");
					plugin.vanish.remove(p.getName());
					return true;
				}
				for(Player pl : Bukkit.getServer().getOnlinePlayers())
				{
					// Each call hides p from one viewer only, so players who join later rely on
					// onJoin.
					pl.hidePlayer(p);
				}
				p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You are now " + ChatColor.GREEN + "Vanished!");
				p.sendMessage(plugin.prefix + ChatColor.RED + "Warning! In the event the server is reloaded or you leave, double vanish to be visible!");
				plugin.vanish.add(p.getName());
				return true;
			}
			
		}
		else
		{
			p.sendMessage(plugin.prefix + ChatColor.RED + "You do not have permission to preform this command!");
			return true;
		}
		// Other aliases routed here end silently.
		return true;
	}

}
