package it.belsator.dev.events.undercontrol;

import it.belsator.dev.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerBreak implements Listener {
	

	@EventHandler
	public void quandobreakka(BlockBreakEvent e) {

		Main plugin = (Main) JavaPlugin.getPlugin(Main.class);

		if (Main.hacker.contains(e.getPlayer())) {
			e.setCancelled(true);
		}

		

	}

}
