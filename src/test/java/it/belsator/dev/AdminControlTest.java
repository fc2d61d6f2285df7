package it.belsator.dev;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import it.belsator.dev.utils.LocationUtils;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

class AdminControlTest extends ServerTest {

	@Test
	void deleteClearsTheSixKeysOfOneLocation() throws InvalidConfigurationException {
		play("join Steve op", "say Steve /admincontrol setloc victim", "say Steve /admincontrol setloc staffer");
		LocationUtils.delete("VictimSpawn");
		FileConfiguration locations = data("locations.yml");
		for (String key : List.of("X", "Y", "Z", "World", "Yaw", "Pitch")) {
			assertNull(locations.get("Locations.VictimSpawn." + key));
			assertNotNull(locations.get("Locations.StafferSpawn." + key));
		}
	}
}
