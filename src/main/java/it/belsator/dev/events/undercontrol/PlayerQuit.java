/*
 * When a player under control quits, runs the configured QuitCommand from the console with
 * %PLAYER% replaced by their name, then drops them from Main.hacker so that a later rejoin starts
 * free.
 */
package it.belsator.dev.events.undercontrol;

import it.belsator.dev.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerQuit implements Listener {
	Main plugin = JavaPlugin.getPlugin(Main.class);

	@EventHandler
	public void quandoquitta(PlayerQuitEvent e) {

		Player p = e.getPlayer();

		if (Main.hacker.contains(p)) {
			plugin.getConfig().getString("QuitCommand").replaceAll("%PLAYER", p.getName());
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), plugin.getConfig().getString("QuitCommand").replaceAll("%PLAYER%", p.getName()));
			Main.hacker.remove(p);
		}

	}

}
