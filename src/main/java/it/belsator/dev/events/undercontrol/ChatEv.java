/*
 * Intercepts chat from players in Main.hacker. The message is cancelled so it does not reach
 * public chat, and is instead relayed with a Control prefix to each online player holding the
 * Cmd-Control node.
 */
package it.belsator.dev.events.undercontrol;

import it.belsator.dev.Main;
import it.belsator.dev.config.CPermissions;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatEv implements Listener {
	Main plugin = JavaPlugin.getPlugin(Main.class);

	@EventHandler
	public void chat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String messaggio = e.getMessage();

		if (Main.hacker.contains(p)) {
			// Cancelling stops the normal broadcast, so staff see only the copy sent below.
			e.setCancelled(true);
			for (Player controllori : Bukkit.getOnlinePlayers()) {
				if (controllori.hasPermission((String) CPermissions.getConfig().get("Permissions.Cmd-Control"))) {
					controllori.sendMessage("§7[§cControl§7] §e" + p.getName() + " §7" + messaggio);
					p.sendMessage(messaggio + " §7>> §cStaff");
				}
			}
		}

	}

}
