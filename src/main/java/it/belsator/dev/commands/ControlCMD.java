/*
 * Runs /control for players holding the Cmd-Control node. One name puts that online player under
 * control: it adds them to the shared Main.hacker list, which the chat, block and quit listeners
 * check, and teleports both sides to the stored spawns. "stop <name>" removes the player from the
 * list and sends them to spawn through a console command.
 */
package it.belsator.dev.commands;

import it.belsator.dev.Main;
import it.belsator.dev.config.CPermissions;
import it.belsator.dev.utils.LocationUtils;
import it.belsator.dev.utils.messages.MSGController;
import it.belsator.dev.utils.messages.MSGHelp;
import it.belsator.dev.utils.messages.MSGVictim;
import it.belsator.dev.utils.messages.MSGVictimFree;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ControlCMD implements CommandExecutor {
	Main plugin = JavaPlugin.getPlugin(Main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("control")) {
			// A player lacking the node gets no message, and the method still returns true.
			if (p.hasPermission((String) CPermissions.getConfig().get("Permissions.Cmd-Control"))) {
				if (args.length < 1) {
					MSGHelp.start(p);
				} else if (args.length == 1) {
					Player victim = Bukkit.getPlayer(args[0]);
					if (victim == null) {
						p.sendMessage(args[0] + " is not online");
						return true;
					}
					// Checked first so that a repeated /control on the same player keeps a single
					// entry; the messages and teleports still run again.
					if (!Main.hacker.contains(victim)) {
						Main.hacker.add(victim);
					}
					MSGVictim.start(victim);
					MSGController.start(p);
					try {
						victim.teleport(LocationUtils.get("VictimSpawn"));
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					}
					try {
						p.teleport(LocationUtils.get("StafferSpawn"));
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					}
				} else if (args.length == 2) {
					if (args[0].equalsIgnoreCase("stop")) {
						// An offline name gives null here, and contains(null) is false, so it
						// falls to the not-under-control reply, which prints the typed name.
						Player victim = Bukkit.getPlayer(args[1]);
						if (Main.hacker.contains(victim)) {
							Main.hacker.remove(victim);
							MSGVictimFree.start(victim);
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "spawn " + victim.getName());
						} else {
							p.sendMessage((victim == null ? args[1] : victim.getName()) + " is not under control");
						}
					}

				}
			}
		}
		return true;

	}
}
