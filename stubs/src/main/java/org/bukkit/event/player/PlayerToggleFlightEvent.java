// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's isFlying and isCancelled methods.
 */
public class PlayerToggleFlightEvent extends PlayerEvent
{
	public boolean cancelled;
	public PlayerToggleFlightEvent(Player player)
	{
		super(player);
	}
	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
