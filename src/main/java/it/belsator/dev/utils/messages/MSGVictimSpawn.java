/*
 * Sends a player each line of the plugin config's "VictimSpawnSetted" string list, in order,
 * through ChatCenter.sendCenteredMessage. A missing key sends nothing.
 */
package it.belsator.dev.utils.messages;

import it.belsator.dev.Main;
import it.belsator.dev.utils.ChatCenter;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MSGVictimSpawn {

	static Main plugin = JavaPlugin.getPlugin(Main.class);

	public static void start(Player p) {
		for (String message : plugin.getConfig().getStringList("VictimSpawnSetted")) {
			ChatCenter.sendCenteredMessage(p, message);
		}
	}

}
