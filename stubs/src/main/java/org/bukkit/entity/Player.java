// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player extends CommandSender
{
	public boolean allowFlight, onGround = true;
	public Vector velocity = new Vector();
	public Player(String name)
	{
		super(name, false);
	}
	/**
	 * Only prints here, whereas Bukkit hides the player from this viewer.
	 */
	public void hidePlayer(Player p)
	{
		if(p != this)
		{
			System.out.println(p.name + " hidden from " + name);
		}
	}
	public void showPlayer(Player p)
	{
		if(p != this)
		{
			System.out.println(p.name + " shown to " + name);
		}
	}
	public void setAllowFlight(boolean allowFlight)
	{
		this.allowFlight = allowFlight;
	}
	public boolean isOnGround()
	{
		return onGround;
	}
	public Vector getVelocity()
	{
		return velocity;
	}
	public void setVelocity(Vector velocity)
	{
		this.velocity = velocity;
	}
}
