/*
 * Toggles a per-player double jump by adding or removing the player's name in plugin.doubleJump,
 * which both listeners check. While the name is there, flight is allowed so that a second press of
 * jump arrives as a toggle-flight event. That event is cancelled, flight is withdrawn and the
 * player is pushed upward, and a move that finds the player on the ground allows flight again.
 */
package me.solvilor.funcommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class DoubleJump implements Listener, CommandExecutor {

	public Main plugin;
	public DoubleJump(Main instance)
	{
		plugin = instance;
	}
	@EventHandler
	public void onToggleFlight(PlayerToggleFlightEvent e)
	{
		Player p = e.getPlayer();
		// Flight is allowed only so that a second jump reaches the server; it stays off until landing.
		if(plugin.doubleJump.contains(p.getName()))
		{
			e.setCancelled(true);
			p.setAllowFlight(false);
			// Keeps the horizontal speed and sets the vertical speed to 1.
			p.setVelocity(p.getVelocity().setY(1));
		}
	}
	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		if(plugin.doubleJump.contains(p.getName()) && p.isOnGround())
		{
			p.setAllowFlight(true);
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
		if(!p.hasPermission("funcmds.doublejump"))
		{
			p.sendMessage(plugin.prefix + ChatColor.RED + "You do not have permission to preform this command!");
			return true;
		}
		// A successful remove means double jump was on, so the command turns it off and stops
		// here.
		if(plugin.doubleJump.remove(p.getName()))
		{
			p.setAllowFlight(false);
			p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You can no longer " + ChatColor.RED + "Double Jump!");
			return true;
		}
		p.setAllowFlight(true);
		p.sendMessage(plugin.prefix + ChatColor.DARK_GRAY + "You can now " + ChatColor.GREEN + "Double Jump!");
		plugin.doubleJump.add(p.getName());
		return true;
	}
}
