/*
 * Plugin entry point that creates the shared per-player state and attaches the handler objects to
 * the server. onEnable must build the collections before registering, because the handlers reach
 * them through this plugin reference as soon as commands or events fire.
 */
package me.solvilor.funcommands;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	public List<String> doubleJump;
	/**
	 * A concurrent map lets the asynchronous chat handler read colors while commands write them.
	 */
	public ConcurrentHashMap<String, ChatColor> colorChat;
	public List<String> vanish;
	public String prefix = ChatColor.GRAY + "<" + ChatColor.GREEN + "FunCmds" + ChatColor.GRAY + "> ";
	public void onEnable()
	{
		this.doubleJump = new ArrayList<String>();
		this.colorChat = new ConcurrentHashMap<String, ChatColor>();
		this.vanish = new ArrayList<String>();
		registerCommands();
		registerListeners();
	}
	public void registerCommands()
	{
		// getCommand returns null for a command missing from plugin.yml, so each name here must be
		// declared there.
		this.getCommand("funjump").setExecutor(new DoubleJump(this));
		this.getCommand("funcolor").setExecutor(new ColorChat(this));
		this.getCommand("funvanish").setExecutor(new Vanish(this));
	}
	public void registerListeners()
	{
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new DoubleJump(this), this);
		pm.registerEvents(new ColorChat(this), this);
		pm.registerEvents(new Vanish(this), this);
	}
}
