// Stand-in of the Bukkit API (stubs/): an online player; what they are sent and where they are
// moved is printed on the stand-in server's console.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final Set<String> permissions = new HashSet<>();
	private Location location;

	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/** An operator holds every node, anyone else the nodes granted. */
	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	public void grant(String node) {
		permissions.add(node);
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().out.println("[" + name + "] " + message);
	}

	public Location getLocation() {
		return location;
	}

	public void walkTo(Location location) {
		this.location = location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		Bukkit.getServer().out.println(name + " teleported to " + location);
		return true;
	}
}
