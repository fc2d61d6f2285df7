/*
 * Checks what enabling the plug-in and each join leave behind: config.yml written with every
 * top-level default of the jar's config.yml, permissions.yml and locations.yml created, executors
 * set on both commands, the permission defaults written, a warning to staff while the victim spot
 * is unset, and the credits line for operators and node holders.
 */
package it.belsator.dev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Map;

import it.belsator.dev.commands.AdminControlCMD;
import it.belsator.dev.commands.ControlCMD;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class JoinTest extends ServerTest {

	@Test
	void enableWritesTheFilesAndSetsBothCommands() {
		FileConfiguration config = data("config.yml");
		// The jar's config.yml is read with SnakeYAML directly, and data loads the written file
		// with no defaults, so a key that was never written fails the comparison.
		Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		defaults.forEach((key, value) -> assertEquals(value, config.get(key)));
		assertTrue(new File("plugins/WeNeedControl/permissions.yml").isFile());
		assertTrue(new File("plugins/WeNeedControl/locations.yml").isFile());
		assertTrue(server.commands.get("control").getExecutor() instanceof ControlCMD);
		assertTrue(server.commands.get("admincontrol").getExecutor() instanceof AdminControlCMD);
	}

	@Test
	void joinWritesThePermissionDefaults() {
		play("join Alex");
		FileConfiguration permissions = data("permissions.yml");
		assertEquals("weneedcontrol.controlcmd", permissions.get("Permissions.Cmd-Control"));
		// get splits paths on dots, so this key is nested three sections deep while Cmd-Control is
		// a single key.
		assertEquals("weneedcontrol.admincontrolcmd", permissions.get("Permissions.Cmd.AdminControl.cmd"));
		assertEquals("weneedcontrol.admincontrol.setloc", permissions.get("Permissions.Cmd.AdminControl.setloc"));
	}

	@Test
	void staffIsWarnedOnEveryJoinUntilTheVictimSpawnIsSet() {
		String joins = play("join Steve op", "join Alex", "perm Alex control.admin", "join Bob");
		// Each of the three joins warns Steve, his own included.
		assertEquals(3, count(joins, "Steve", "§cThe control spots are not set: use /admincontrol setloc"));
		assertTrue(sent(joins, "Alex", "LocationsNotSetted"));
		assertFalse(sent(joins, "Bob", "LocationsNotSetted"));
		play("say Steve /admincontrol setloc victim");
		// Setting only the victim spot is enough to stop the warning.
		assertFalse(sent(play("join Carl"), "Steve", "LocationsNotSetted"));
	}

	@Test
	void operatorsAndHoldersOfTheNodesGetTheCreditsOnEveryJoin() {
		String credits = "§cWe§fNeed§cControl";
		assertEquals(1, count(play("join Steve op"), "Steve", credits));
		// Nodes are granted after the holder's own join, so Alex counts only the joins of Bob and
		// Carl, and Bob only Carl's; Steve, an operator, gets the credits on all three.
		String joins = play("join Alex", "perm Alex weneedcontrol.*", "join Bob", "perm Bob *", "join Carl");
		assertEquals(3, count(joins, "Steve", credits));
		assertEquals(2, count(joins, "Alex", credits));
		assertEquals(1, count(joins, "Bob", credits));
		assertEquals(0, count(joins, "Carl", credits));
	}
}
