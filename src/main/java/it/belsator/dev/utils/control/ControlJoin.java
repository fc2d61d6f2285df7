/*
 * On every player join, sends each online operator or holder of "control.admin" the
 * LocationsNotSetted message while the location config has no Locations.VictimSpawn entry.
 */
package it.belsator.dev.utils.control;

import it.belsator.dev.config.CLocation;
import it.belsator.dev.utils.messages.MSGJoinControl;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ControlJoin implements Listener {

	@EventHandler
	public void quandojoina(PlayerJoinEvent e) {
		// The loop covers all online players, not only the one joining, so an admin who is already
		// online gets the notice again at each join.
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.isOp() || p.hasPermission("control.admin")) {
				if (CLocation.getConfig().get("Locations.VictimSpawn") == null) {
					MSGJoinControl.start(p);
				}
			}
		}
	}

}
