/*
 * Handles the admincontrol command for players. With the base permission read from the permissions
 * file, it either shows a help message or, for "setloc victim" and "setloc staffer", stores the
 * player's current position under VictimSpawn or StafferSpawn through LocationUtils. ControlCMD
 * later teleports players to those stored positions.
 */
package it.belsator.dev.commands;

import it.belsator.dev.config.CPermissions;
import it.belsator.dev.utils.LocationUtils;
import it.belsator.dev.utils.messages.MSGAdminControlCMD;
import it.belsator.dev.utils.messages.MSGNoPermissions;
import it.belsator.dev.utils.messages.MSGStafferLocSet;
import it.belsator.dev.utils.messages.MSGVictimSpawn;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;

public class AdminControlCMD implements CommandExecutor {
		
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		if (p.hasPermission((String) CPermissions.getConfig().get("Permissions.Cmd.AdminControl.cmd"))) {
			// No arguments or one argument both show the help message; three or more arguments
			// fall through and do nothing.
			if (args.length <= 1) {
				MSGAdminControlCMD.start(p);
			} else if (args.length == 2) {
				// Two arguments whose first is not setloc, or whose second is neither victim nor
				// staffer, get no reply at all.
				if (args[0].equalsIgnoreCase("setloc")) {
					if (p.hasPermission((String) CPermissions.getConfig().get("Permissions.Cmd.AdminControl.setloc"))) {
						if (args[1].equalsIgnoreCase("victim")) {
							try {
								LocationUtils.create("VictimSpawn", p);
								MSGVictimSpawn.start(p);
							} catch (InvalidConfigurationException e) {
								e.printStackTrace();
							}
						} else if (args[1].equalsIgnoreCase("staffer")) {
							try {
								LocationUtils.create("StafferSpawn", p);
								MSGStafferLocSet.start(p);
							} catch (InvalidConfigurationException e) {
								e.printStackTrace();
							}
						}
					} else {
						MSGNoPermissions.start(p);
					}
				}
			}

		} else {
			MSGNoPermissions.start(p);
		}

		// The command sends its own messages, so it reports success and Bukkit sends no usage text.
		// Only a sender that is not a player gets the usage text.
		return true;

	}

}
