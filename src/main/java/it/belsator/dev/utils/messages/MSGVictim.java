package it.belsator.dev.utils.messages;

import it.belsator.dev.Main;
import it.belsator.dev.utils.ChatCenter;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MSGVictim {

	static Main plugin = JavaPlugin.getPlugin(Main.class);

	/**
	 * Sends each "VictimControlON" line from the main config, centered, in list order. A missing
	 * key sends nothing.
	 */
	@SuppressWarnings("unchecked")
	public static void start(Player p) {
		ArrayList<String> cmd1 = (ArrayList<String>) plugin.getConfig().getStringList("VictimControlON");
		for (String message : cmd1) {
			ChatCenter.sendCenteredMessage(p, message);
		}
	}

}
