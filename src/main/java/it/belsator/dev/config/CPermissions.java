/*
 * Holds permissions.yml as a static YAML configuration loaded when the class is first touched. Its
 * values are the permission nodes that the commands and the chat listener check, read through
 * getConfig with keys such as Permissions.Cmd-Control.
 */
package it.belsator.dev.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CPermissions {
	
	private static CPermissions instance = new CPermissions();

	public static CPermissions getInstance() {
		return instance;
	}

	static File file = new File("plugins/WeNeedControl/permissions.yml");
	public static FileConfiguration config = YamlConfiguration.loadConfiguration(file);

	/**
	 * Does nothing when the file already exists, so node values already in it are not overwritten
	 * by create.
	 */
	public static void create() throws IOException, InvalidConfigurationException {
		if (!file.exists()) {
			file.createNewFile();

			loadConfig();

			def();

			loadConfig();

			saveConfig();
		}

	}

	public static void def() throws IOException, InvalidConfigurationException {

	}

	public static void saveConfig() {
		try {
			config.save(file);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void loadConfig() throws InvalidConfigurationException {
		try {
			config.load(file);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static FileConfiguration getConfig() {
		return config;
	}

}
