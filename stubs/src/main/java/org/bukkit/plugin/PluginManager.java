// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	public List<Listener> listeners = new ArrayList<Listener>();
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}
	// Hands the event to every @EventHandler method whose parameter takes it.
	public void callEvent(Object event) throws Exception
	{
		for(Listener listener : listeners)
		{
			for(Method m : listener.getClass().getMethods())
			{
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
				{
					m.invoke(listener, event);
				}
			}
		}
	}
}
