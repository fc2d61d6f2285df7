/*
 * On every player join, sends a centred banner with the plugin name and developer contact to each
 * online player who is op or holds weneedcontrol.* or *. Staff who are already online therefore
 * see it again whenever anyone joins.
 */
package it.belsator.dev.events;

import it.belsator.dev.utils.ChatCenter;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

	@EventHandler
	public void joina(PlayerJoinEvent e) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.isOp() || p.hasPermission("weneedcontrol.*") || p.hasPermission("*") ) {
				 ChatCenter.sendCenteredMessage(p, "&f");
				 ChatCenter.sendCenteredMessage(p, "&cWe&fNeed&cControl");
				 ChatCenter.sendCenteredMessage(p, "&f");
				 ChatCenter.sendCenteredMessage(p, "&9Developer Contact:");
				 ChatCenter.sendCenteredMessage(p, "&bTelegram: &e@SampleAuthor");
				 ChatCenter.sendCenteredMessage(p, "&bSpigot: &eSample-Author");
				 ChatCenter.sendCenteredMessage(p, "&f");
			}
			
		}
	}
	
}
