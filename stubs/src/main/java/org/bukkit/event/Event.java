// Stand-in of the Bukkit API (stubs/): something that happens on the server, fired to listeners.
package org.bukkit.event;

public abstract class Event {
}
