// Stand-in of a Minecraft server (stubs/): loads every jar in plugins/ as a server does, then reads
// console lines that make players join, chat, run commands, break and place blocks and quit.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public final Map<String, Player> players = new LinkedHashMap<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final PluginManager pluginManager = new PluginManager();
	public final World world = new World("world");
	public final PrintStream out;
	public final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			out.println(message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}
	};

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			JavaPlugin plugin = JavaPlugin.enable(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
			server.out.println("Enabled " + plugin.getClass().getName() + " from " + jar.getName());
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.run(line.trim());
			} catch (RuntimeException e) {
				e.printStackTrace(server.out);
			}
		}
	}

	/** Plays one console line. */
	public void run(String line) {
		String[] words = line.split(" +");
		Player player = words.length > 1 ? players.get(words[1].toLowerCase()) : null;
		switch (words[0]) {
		case "join":
			player = new Player(words[1], words.length > 2 && words[2].equals("op"), new Location(world, 0, 64, 0, 0, 0));
			players.put(words[1].toLowerCase(), player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
			break;
		case "perm":
			player.grant(words[2]);
			break;
		case "move":
			float yaw = words.length > 6 ? Float.parseFloat(words[5]) : 0, pitch = words.length > 6 ? Float.parseFloat(words[6]) : 0;
			player.walkTo(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), yaw, pitch));
			break;
		case "say":
			String text = line.trim().split(" +", 3)[2];
			if (text.startsWith("/")) {
				dispatch(player, text.substring(1));
				break;
			}
			// The event is fired on the calling thread; on a Bukkit server this event is fired
			// asynchronously, off the main thread.
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, text);
			pluginManager.callEvent(chat);
			if (chat.isCancelled()) {
				out.println(player.getName() + ": chat message cancelled");
			} else {
				for (Player to : players.values()) {
					to.sendMessage("<" + player.getName() + "> " + text);
				}
			}
			break;
		case "break":
		case "place":
			BlockEvent block = words[0].equals("break") ? new BlockBreakEvent(player) : new BlockPlaceEvent(player);
			pluginManager.callEvent(block);
			out.println(player.getName() + (block.isCancelled() ? ": cancelled " + words[0] + " of a block" : words[0].equals("break") ? " broke a block" : " placed a block"));
			break;
		case "quit":
			pluginManager.callEvent(new PlayerQuitEvent(player));
			players.remove(words[1].toLowerCase());
			out.println(player.getName() + " left");
			break;
		default:
			dispatch(console, line);
		}
	}

	/** Runs a command line through the executor that a plug-in set for it. */
	public boolean dispatch(CommandSender sender, String commandLine) {
		if (sender == console) {
			out.println("console: " + commandLine);
		}
		String[] words = commandLine.split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		// A Bukkit PluginCommand with no executor set runs its plug-in's onCommand instead of
		// replying "Unknown command".
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command");
			return false;
		}
		// Bukkit first checks the command's permission, and it sends the usage when the executor
		// returns false; here neither happens.
		return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
