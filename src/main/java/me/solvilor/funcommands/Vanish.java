package me.solvilor.funcommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish implements CommandExecutor {

	public Main plugin;
	public Vanish(Main instance)
	{
		plugin = instance;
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
				// The toggle is keyed by player name. Being in the list means the player is
				// currently vanished.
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
				// hidePlayer only reaches players online right now, so anyone who joins afterwards
				// can still see the vanished player.
				for(Player pl : Bukkit.getServer().getOnlinePlayers())
				{
					pl.hidePlayer(p);
				}
				p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You are now " + ChatColor.GREEN + "Vanished!");
				p.sendMessage(plugin.prefix + ChatColor.RED + "Warning! In the event the server is reloaded or you leave, double vanish to be visible!");
				// After a reload this list starts empty. The next command hides the player again,
				// and a second one shows them to everyone.
				plugin.vanish.add(p.getName());
				return true;
			}
			
		}
		else
		{
			p.sendMessage(plugin.prefix + ChatColor.RED + "You do not have permission to preform this command!");
			return true;
		}
		return true;
	}

}
