/*
 * Cancels every block break by a player listed in Main.hacker, so a player under control cannot
 * change the world.
 */
package it.belsator.dev.events.undercontrol;

import it.belsator.dev.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class PlayerBreak implements Listener {
	

	@EventHandler
	public void quandobreakka(BlockBreakEvent e) {

		if (Main.hacker.contains(e.getPlayer())) {
			e.setCancelled(true);
		}

		

	}

}
