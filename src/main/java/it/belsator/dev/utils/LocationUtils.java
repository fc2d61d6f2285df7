/*
 * Keeps named positions in the CLocation config, each as six keys under "Locations.<name>": X, Y,
 * Z, World, Yaw and Pitch. create copies them from a player's current position, get turns them
 * back into a Location, and delete removes them. create and delete load the config, change the
 * keys and then save it, while get loads and saves before it reads.
 */
package it.belsator.dev.utils;

import it.belsator.dev.config.CLocation;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;

public class LocationUtils {

	/**
	 * Writes the six keys for the given name and overwrites any earlier entry with that name. The
	 * name is used as a path segment, so a name with a dot, such as "a.b", is stored one level
	 * deeper than a plain name.
	 */
	public static void create(String nome, Player p) throws InvalidConfigurationException {
		CLocation.getInstance();
		CLocation.loadConfig();
		Location loc = p.getLocation();
		double x = loc.getX();
		double y = loc.getY();
		double z = loc.getZ();
		// The world is kept by its name, which get later looks up through Bukkit.getWorld.
		String world = loc.getWorld().getName();
		float yaw = loc.getYaw();
		float pitch = loc.getPitch();
		CLocation.getInstance();
		// With nome "VictimSpawn" this writes Locations.VictimSpawn.X, which is the path
		// ControlJoin checks for when a player joins.
		CLocation.getConfig().set("Locations." + nome + ".X", x);
		CLocation.getInstance();
		CLocation.getConfig().set("Locations." + nome + ".Y", y);
		CLocation.getInstance();
		CLocation.getConfig().set("Locations." + nome + ".Z", z);
		CLocation.getInstance();
		CLocation.getConfig().set("Locations." + nome + ".World", world);
		CLocation.getInstance();
		CLocation.getConfig().set("Locations." + nome + ".Yaw", yaw);
		CLocation.getInstance();
		CLocation.getConfig().set("Locations." + nome + ".Pitch", pitch);
		CLocation.getInstance();
		CLocation.saveConfig();
		CLocation.getInstance();
		CLocation.loadConfig();
		CLocation.getInstance();
		CLocation.saveConfig();
	}

	public static void getconf(String loc) {

	}

	/**
	 * Rebuilds a Location from the six stored keys. Missing numbers read as 0. A name with no saved
	 * world throws InvalidConfigurationException, so the caller moves no one to an unset spot.
	 */
	@SuppressWarnings("deprecation")
	public static Location get(String nome) throws InvalidConfigurationException {
		CLocation.getInstance();
		CLocation.loadConfig();
		CLocation.getInstance();
		CLocation.saveConfig();
		CLocation.getInstance();
		double x = CLocation.getConfig().getDouble("Locations." + nome + ".X");
		CLocation.getInstance();
		double y = CLocation.getConfig().getDouble("Locations." + nome + ".Y");
		CLocation.getInstance();
		double z = CLocation.getConfig().getDouble("Locations." + nome + ".Z");
		CLocation.getInstance();
		String world = CLocation.getConfig().getString("Locations." + nome + ".World");
		if (world == null) {
			throw new InvalidConfigurationException("Locations." + nome + " is not set");
		}
		// If no loaded world has the saved name, w is null and the returned Location has no world.
		World w = Bukkit.getWorld(world);
		CLocation.getInstance();
		// Yaw and pitch were written as floats, so reading them as doubles and casting back gives
		// the stored values.
		float yaw = (float) CLocation.getConfig().getDouble("Locations." + nome + ".Yaw");
		CLocation.getInstance();
		float pitch = (float) CLocation.getConfig().getDouble("Locations." + nome + ".Pitch");
		Location loc = new Location(w, x, y, z, yaw, pitch);
		return loc;
	}

	/**
	 * Setting each key to null removes it, so a later get with this name finds no World and
	 * throws.
	 */
	public static void delete(String nome) throws InvalidConfigurationException {
		CLocation.getInstance();
		CLocation.loadConfig();
		CLocation.getInstance();
		CLocation.getConfig().set("Locations." + nome + ".X", null);
		CLocation.getInstance();
		CLocation.getConfig().set("Locations." + nome + ".Y", null);
		CLocation.getInstance();
		CLocation.getConfig().set("Locations." + nome + ".Z", null);
		CLocation.getInstance();
		CLocation.getConfig().set("Locations." + nome + ".World", null);
		CLocation.getInstance();
		CLocation.getConfig().set("Locations." + nome + ".Yaw", null);
		CLocation.getInstance();
		CLocation.getConfig().set("Locations." + nome + ".Pitch", null);
		CLocation.getInstance();
		CLocation.saveConfig();
		CLocation.getInstance();
		CLocation.loadConfig();
		CLocation.getInstance();
		CLocation.saveConfig();
	}

}
