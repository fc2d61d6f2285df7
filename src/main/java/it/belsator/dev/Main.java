package it.belsator.dev;

import it.belsator.dev.commands.AdminControlCMD;
import it.belsator.dev.commands.ControlCMD;
import it.belsator.dev.config.CLocation;
import it.belsator.dev.config.CPermissions;
import it.belsator.dev.events.JoinEvent;
import it.belsator.dev.events.undercontrol.ChatEv;
import it.belsator.dev.events.undercontrol.PlayerBreak;
import it.belsator.dev.events.undercontrol.PlayerPlace;
import it.belsator.dev.events.undercontrol.PlayerQuit;
import it.belsator.dev.utils.control.ControlJoin;
import it.belsator.dev.utils.control.ControlPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. The static lists are shared by every command and listener and live only as
 * long as the server runs; players in hacker are the ones under control.
 */
public class Main extends JavaPlugin {

	//Players currently under control, read by the chat listener off the main thread
	public static List<Player> hacker = Collections.synchronizedList(new ArrayList<Player>());
	public static ArrayList<Player> verified = new ArrayList<Player>();

	@Override
	public void onEnable() {
		
		//Managing Events
		final PluginManager pm = Bukkit.getPluginManager();
		
		// Copy default values into the live config so the saveConfig call below writes them to
		// config.yml.
		this.getConfig().options().copyDefaults(true);
		
		//Permissions Event
		pm.registerEvents(new ControlJoin(), this);
		pm.registerEvents(new ControlPermissions(), this);
		
		//When player join
		pm.registerEvents(new JoinEvent(), this);
		
		//Control events
		
		//When the player quit
		pm.registerEvents(new PlayerQuit(), this);
		//When player break blocks
		pm.registerEvents(new PlayerBreak(), this);
		//When player place blocks
		pm.registerEvents(new PlayerPlace(), this);
		//When player send chat messaes
		pm.registerEvents(new ChatEv(), this);
		
		
		this.getCommand("admincontrol").setExecutor(new AdminControlCMD());
		this.saveConfig();
		
		//Permissions Config
		try {
			// A failure here is only printed, so enabling goes on with whatever permissions.yml
			// held when the class loaded.
			CPermissions.create();
		} catch (IOException | InvalidConfigurationException e1) {
			e1.printStackTrace();
		}
		
		this.getCommand("control").setExecutor(new ControlCMD());
		
		//Location Config
		try {
			// Same as permissions: an error is printed and the plugin still enables.
			CLocation.create();
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		
	}
}
