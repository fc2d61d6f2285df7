// Stand-in of the Bukkit API (stubs/): a plug-in's main class, with its config.yml and its
// commands; enable(ClassLoader) is the server's side of loading it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();

	private String name;
	private ClassLoader loader;
	private FileConfiguration config;

	public void onEnable() {
	}

	/**
	 * A class never enabled gives null here; Bukkit throws an exception instead.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> main) {
		return main.cast(plugins.get(main));
	}

	/** plugins/NAME/config.yml, with the config.yml inside the plug-in's jar as its defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File("plugins/" + name, "config.yml"));
			try (InputStream in = loader.getResourceAsStream("config.yml")) {
				if (in != null) {
					FileConfiguration defaults = new YamlConfiguration();
					defaults.loadFromString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					config.setDefaults(defaults);
				}
			} catch (IOException | InvalidConfigurationException e) {
				System.err.println("Cannot load the default config.yml of " + name + ": " + e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File("plugins/" + name, "config.yml"));
		} catch (IOException e) {
			System.err.println("Cannot save the config.yml of " + name + ": " + e);
		}
	}

	/**
	 * Any registered command is returned; Bukkit returns null for a command that belongs to
	 * another plug-in.
	 */
	public PluginCommand getCommand(String command) {
		return Bukkit.getServer().commands.get(command.toLowerCase());
	}

	/**
	 * Reads plugin.yml through the plug-in's class loader, registers its commands, creates its main
	 * class and enables it.
	 */
	@SuppressWarnings("unchecked")
	public static JavaPlugin enable(ClassLoader loader) throws IOException, ReflectiveOperationException {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		for (String command : ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet()) {
			Bukkit.getServer().commands.put(command.toLowerCase(), new PluginCommand(command));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) description.get("name");
		plugin.loader = loader;
		plugins.put(plugin.getClass(), plugin);
		plugin.onEnable();
		return plugin;
	}
}
