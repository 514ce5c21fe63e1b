// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only seven of Bukkit's colors exist here.
	 */
	GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c');

	public char code;
	ChatColor(char code)
	{
		this.code = code;
	}
	public String toString()
	{
		return "\u00a7" + code;
	}
}
