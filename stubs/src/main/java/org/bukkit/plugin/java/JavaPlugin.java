// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

/**
 * Lacks Bukkit's getServer, getConfig and logger.
 */
public abstract class JavaPlugin
{
	public Map<String, Command> commands = new HashMap<String, Command>();
	public Command getCommand(String name)
	{
		return commands.get(name);
	}
	public void onEnable()
	{
	}
}
