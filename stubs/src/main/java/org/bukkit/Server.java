// Stand-in for a Minecraft server: it loads the plugin from plugin.yml and reads one player
// action a line from standard input (see the README).
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	public Map<String, Player> players = new LinkedHashMap<String, Player>();
	public PluginManager pluginManager = new PluginManager();
	public JavaPlugin plugin;
	public Collection<Player> getOnlinePlayers()
	{
		return players.values();
	}
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
	public void dispatch(CommandSender sender, String line)
	{
		String[] words = line.substring(1).split(" ");
		Command cmd = plugin.getCommand(words[0]);
		if(cmd == null)
		{
			sender.sendMessage("Unknown command.");
			return;
		}
		// The executor's return value is ignored, whereas Bukkit sends the command's usage message
		// when it is false.
		cmd.executor.onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	public static void main(String[] args) throws Exception
	{
		Server server = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin)Class.forName((String)yml.get("main")).getConstructor().newInstance();
		for(Object name : ((Map<?, ?>)yml.get("commands")).keySet())
		{
			server.plugin.commands.put((String)name, new Command());
		}
		server.plugin.onEnable();
		CommandSender console = new CommandSender("console", true);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			String line = in.nextLine();
			if(line.startsWith("/"))
			{
				server.dispatch(console, line);
				continue;
			}
			String[] words = line.split(" ", 2);
			Player p = server.players.get(words[0]);
			if(p == null)
			{
				server.players.put(words[0], p = new Player(words[0]));
				server.pluginManager.callEvent(new PlayerJoinEvent(p));
			}
			String action = words.length > 1 ? words[1] : "join";
			if(action.equals("op"))
			{
				p.op = true;
			}
			else if(action.startsWith("/"))
			{
				server.dispatch(p, action);
			}
			else if(action.startsWith("chat "))
			{
				// Fired on the reading thread and printed as "<name> message", whereas Bukkit
				// fires player chat asynchronously and applies a format.
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, action.substring(5));
				server.pluginManager.callEvent(e);
				System.out.println("<" + p.name + "> " + e.getMessage());
			}
			else if(action.equals("jump"))
			{
				p.onGround = false;
				// Only a player allowed to fly reaches the server with a second press of jump.
				if(p.allowFlight)
				{
					PlayerToggleFlightEvent e = new PlayerToggleFlightEvent(p);
					server.pluginManager.callEvent(e);
					// An uncancelled event only prints here, whereas Bukkit starts flight.
					System.out.println(p.name + (e.cancelled ? " launched, velocity " + p.velocity : " now flies"));
				}
			}
			else if(action.equals("land"))
			{
				p.onGround = true;
				server.pluginManager.callEvent(new PlayerMoveEvent(p));
			}
		}
	}
}
