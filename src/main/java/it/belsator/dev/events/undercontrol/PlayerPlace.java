/*
 * Cancels block placement by any player currently in Main.hacker; together with the break
 * listener, this stops world edits by players under control.
 */
package it.belsator.dev.events.undercontrol;

import it.belsator.dev.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerPlace implements Listener {
	Main plugin = JavaPlugin.getPlugin(Main.class);

	@EventHandler
	public void quandometteblocchi(BlockPlaceEvent e) {

		if (Main.hacker.contains(e.getPlayer())) {
			e.setCancelled(true);
		}

	}

}
