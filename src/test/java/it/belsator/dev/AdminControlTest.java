/*
 * Checks /admincontrol: its help goes only to holders of the command node, setloc stores the
 * sender's position in locations.yml only for holders of the setloc node, and LocationUtils.delete
 * removes one saved spot. Each test plays console lines, then matches the output against centered
 * config lists with sent or reads the YAML back with data.
 */
package it.belsator.dev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import it.belsator.dev.utils.LocationUtils;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

class AdminControlTest extends ServerTest {

	@Test
	void helpNeedsTheAdminControlNode() {
		play("join Alex", "perm Alex weneedcontrol.admincontrolcmd", "join Bob");
		// sent needs every line of the AdminControlCMD list, so setloc with no spot name is
		// expected to print the same help.
		assertTrue(sent(play("say Alex /admincontrol"), "Alex", "AdminControlCMD"));
		assertTrue(sent(play("say Alex /admincontrol setloc"), "Alex", "AdminControlCMD"));
		assertTrue(sent(play("say Bob /admincontrol"), "Bob", "NoPermissions"));
	}

	@Test
	void setlocSavesTheSendersSpotForHoldersOfTheSetlocNode() {
		// Bob holds the command node but not setloc, so his refusal below comes from the second
		// node alone.
		play("join Alex", "perm Alex weneedcontrol.admincontrolcmd", "perm Alex weneedcontrol.admincontrol.setloc", "join Bob", "perm Bob weneedcontrol.admincontrolcmd");
		assertTrue(sent(play("move Alex 10 65 -3 90 15", "say Alex /admincontrol setloc victim"), "Alex", "VictimSpawnSetted"));
		assertTrue(sent(play("move Alex 1 2 3", "say Alex /admincontrol setloc staffer"), "Alex", "StafferLocationSetted"));
		assertTrue(sent(play("say Bob /admincontrol setloc victim"), "Bob", "NoPermissions"));
		FileConfiguration locations = data("locations.yml");
		assertEquals("world", locations.getString("Locations.VictimSpawn.World"));
		// Yaw and pitch are kept as floats, and 90 and 15 convert exactly, so all five read back
		// as these doubles.
		assertEquals(List.of(10.0, 65.0, -3.0, 90.0, 15.0), Stream.of("X", "Y", "Z", "Yaw", "Pitch").map(k -> locations.getDouble("Locations.VictimSpawn." + k)).toList());
		assertEquals(1.0, locations.getDouble("Locations.StafferSpawn.X"));
	}

	@Test
	void deleteClearsTheSixKeysOfOneLocation() throws InvalidConfigurationException {
		play("join Steve op", "say Steve /admincontrol setloc victim", "say Steve /admincontrol setloc staffer");
		LocationUtils.delete("VictimSpawn");
		FileConfiguration locations = data("locations.yml");
		for (String key : List.of("X", "Y", "Z", "World", "Yaw", "Pitch")) {
			// data loads the file without defaults, so null here means the key was removed.
			assertNull(locations.get("Locations.VictimSpawn." + key));
			assertNotNull(locations.get("Locations.StafferSpawn." + key));
		}
	}
}
