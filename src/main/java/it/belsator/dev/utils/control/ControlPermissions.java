/*
 * On a player join, fills in default permission nodes in the CPermissions config when the
 * Cmd-Control entry is absent, then saves and reloads it.
 */
package it.belsator.dev.utils.control;

import it.belsator.dev.config.CPermissions;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ControlPermissions implements Listener {

	@EventHandler
	public void permissionsset(PlayerJoinEvent e) throws InvalidConfigurationException {
		// Only Cmd-Control is checked. If it exists but the AdminControl entries were removed,
		// those entries are not written again.
		if (CPermissions.getConfig().get("Permissions.Cmd-Control") == null) {
			CPermissions.getConfig().set("Permissions.Cmd-Control", "weneedcontrol.controlcmd");
			CPermissions.getConfig().set("Permissions.Cmd.AdminControl.cmd", "weneedcontrol.admincontrolcmd");
			CPermissions.getConfig().set("Permissions.Cmd.AdminControl.setloc", "weneedcontrol.admincontrol.setloc");
			CPermissions.saveConfig();
			CPermissions.loadConfig();
		}
	}
}
