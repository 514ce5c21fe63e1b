/*
 * Lets a permitted player pick one of five chat colors with /funcolor and puts that color in front
 * of each chat message they send. The command handler writes the choice into the plugin's shared
 * colorChat map, keyed by player name, and the chat listener reads the same map on every message.
 * Choosing the color that is already stored removes the entry, so each color subcommand turns the
 * color both on and off. Both handlers rely on Main having created the map before any command or
 * chat arrives.
 */
package me.solvilor.funcommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ColorChat implements Listener, CommandExecutor {

	/**
	 * Gives both handlers access to the shared colorChat map and the message prefix.
	 */
	public Main plugin;
	public ColorChat(Main instance)
	{
		plugin = instance;
	}
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e)
	{
		Player p = e.getPlayer();
		// get returns null when the player has no stored color, and the message then passes
		// through unchanged.
		ChatColor chatColor = plugin.colorChat.get(p.getName());
		if(chatColor != null)
		{
			// Prepending the color's formatting code colors the whole message text, so a RED entry
			// and the message "hi" give red "hi".
			e.setMessage(chatColor + e.getMessage());
		}
		
		return;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// Only players can be keyed by name in the map. Returning true after the reply stops
		// Bukkit from also printing the command's usage text.
		if(!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.RED + "You must be a player to preform this command!");
			return true;
		}
		Player p = (Player)sender;
		if(sender.hasPermission("funcmds.colorchat"))
		{
			// Any other alias routed here skips every branch and ends at the final return with no
			// reply.
			if(label.equalsIgnoreCase("funcolor"))
			{
				// The checks below read args[0], so at least one argument must be present first.
				if(args.length == 0)
				{
					p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "Invalid Usage: " + ChatColor.GREEN + "/funcolor <view|chatcolor>");
					return true;
				}
				else if(args[0].equalsIgnoreCase("view"))
				{
					p.sendMessage(plugin.prefix + ChatColor.GOLD + "Available Colors: ");
					p.sendMessage(ChatColor.GOLD + "Gold");
					p.sendMessage(ChatColor.BLUE + "Blue");
					p.sendMessage(ChatColor.GREEN + "Green");
					p.sendMessage(ChatColor.AQUA + "Aqua");
					p.sendMessage(ChatColor.RED + "Red");
					return true;
				}
				else if(args[0].equalsIgnoreCase("gold"))
				{
					// ChatColor values are enum constants, so == compares them correctly, and a
					// null from get never matches, so a first use always sets the color.
					if(plugin.colorChat.get(p.getName()) == ChatColor.GOLD)
					{
						p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You can no longer talk in " + ChatColor.GOLD + "Gold!");
						// The entry is removed rather than set to null because ConcurrentHashMap
						// does not accept null values.
						plugin.colorChat.remove(p.getName());
						return true;
					}
					p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You can now chat in " + ChatColor.GOLD + "Gold!");
					// put replaces any other stored color, so choosing gold while blue is set
					// switches straight to gold.
					plugin.colorChat.put(p.getName(), ChatColor.GOLD);
					return true;
				}
				else if(args[0].equalsIgnoreCase("blue"))
				{
					if(plugin.colorChat.get(p.getName()) == ChatColor.BLUE)
					{
						p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You can no longer talk in " + ChatColor.BLUE + "Blue!");
						plugin.colorChat.remove(p.getName());
						return true;
					}
					p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You can now chat in " + ChatColor.BLUE + "Blue!");
					plugin.colorChat.put(p.getName(), ChatColor.BLUE);
					return true;
				}
				else if(args[0].equalsIgnoreCase("green"))
				{
					if(plugin.colorChat.get(p.getName()) == ChatColor.GREEN)
					{
						p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You can no longer talk in " + ChatColor.GREEN + "Green!");
						plugin.colorChat.remove(p.getName());
						return true;
					}
					p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You can now chat in " + ChatColor.GREEN + "Green!");
					plugin.colorChat.put(p.getName(), ChatColor.GREEN);
					return true;
				}
				else if(args[0].equalsIgnoreCase("aqua"))
				{
					if(plugin.colorChat.get(p.getName()) == ChatColor.AQUA)
					{
						p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You can no longer talk in " + ChatColor.AQUA + "Aqua!");
						plugin.colorChat.remove(p.getName());
						return true;
					}
					p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You can now chat in " + ChatColor.AQUA + "Aqua!");
					plugin.colorChat.put(p.getName(), ChatColor.AQUA);
					return true;
				}
				else if(args[0].equalsIgnoreCase("red"))
				{
					if(plugin.colorChat.get(p.getName()) == ChatColor.RED)
					{
						p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You can no longer talk in " + ChatColor.RED + "Red!");
						plugin.colorChat.remove(p.getName());
						return true;
					}
					p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You can now chat in " + ChatColor.RED + "Red!");
					plugin.colorChat.put(p.getName(), ChatColor.RED);
					return true;
				}
			}
			
		}
		else
		{
			p.sendMessage(plugin.prefix + ChatColor.RED + "You do not have permission to preform this command!");
			return true;
		}
		// Unknown subcommands such as "purple" reach here without a reply, and returning true
		// suppresses Bukkit's usage message.
		return true;
	}
}
