package it.belsator.dev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import it.belsator.dev.commands.AdminControlCMD;
import it.belsator.dev.commands.ControlCMD;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

class JoinTest extends ServerTest {

	@Test
	void enableWritesTheFilesAndSetsBothCommands() {
		assertTrue(new File("plugins/WeNeedControl/config.yml").isFile());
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
		assertEquals("weneedcontrol.admincontrolcmd", permissions.get("Permissions.Cmd.AdminControl.cmd"));
		assertEquals("weneedcontrol.admincontrol.setloc", permissions.get("Permissions.Cmd.AdminControl.setloc"));
	}

	@Test
	void operatorsAndHoldersOfTheNodesGetTheCreditsOnEveryJoin() {
		String credits = "§cWe§fNeed§cControl";
		assertEquals(1, count(play("join Steve op"), "Steve", credits));
		String joins = play("join Alex", "perm Alex weneedcontrol.*", "join Bob", "perm Bob *", "join Carl");
		assertEquals(3, count(joins, "Steve", credits));
		assertEquals(2, count(joins, "Alex", credits));
		assertEquals(1, count(joins, "Bob", credits));
		assertEquals(0, count(joins, "Carl", credits));
	}
}
