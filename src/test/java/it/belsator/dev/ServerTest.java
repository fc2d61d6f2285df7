package it.belsator.dev;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;

import standin.Server;

/** Starts the stand-in server in a clean folder and enables the plug-in from its plugin.yml. */
abstract class ServerTest {

	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void enable() throws IOException, ReflectiveOperationException {
		if (new File("plugins").exists()) {
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
			}
		}
		server = new Server(new PrintStream(console, true, StandardCharsets.UTF_8));
		JavaPlugin.enable(getClass().getClassLoader());
	}

	/** Plays the console lines and returns what the server printed since the last call. */
	String play(String... lines) {
		for (String line : lines) {
			server.run(line);
		}
		String printed = console.toString(StandardCharsets.UTF_8);
		console.reset();
		return printed;
	}

	/** How many lines of the output the player got that end with the text. */
	static long count(String output, String player, String text) {
		return output.lines().filter(l -> l.startsWith("[" + player + "] ") && l.endsWith(text)).count();
	}

	/** Whether the player got every line of the list in the plug-in's config, centered. */
	static boolean sent(String output, String player, String key) {
		List<String> lines = JavaPlugin.getPlugin(Main.class).getConfig().getStringList(key);
		return !lines.isEmpty() && lines.stream().allMatch(l -> count(output, player, l.replace('&', '§')) > 0);
	}

	static FileConfiguration data(String file) {
		return YamlConfiguration.loadConfiguration(new File("plugins/WeNeedControl", file));
	}
}
