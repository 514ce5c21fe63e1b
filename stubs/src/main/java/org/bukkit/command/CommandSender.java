// Stand-in for the Bukkit API.
package org.bukkit.command;

public class CommandSender
{
	public String name;
	public boolean op;
	public CommandSender(String name, boolean op)
	{
		this.name = name;
		this.op = op;
	}
	public String getName()
	{
		return name;
	}
	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}
	// Permissions that plugin.yml does not declare are operators' only.
	public boolean hasPermission(String permission)
	{
		return op;
	}
}
