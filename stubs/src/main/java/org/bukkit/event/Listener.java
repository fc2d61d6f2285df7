// Stand-in of the Bukkit API (stubs/): marks a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
