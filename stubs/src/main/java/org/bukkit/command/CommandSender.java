// Stand-in of the Bukkit API (stubs/): whoever runs a command.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	String getName();
}
