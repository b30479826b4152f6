// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.event;

/** Every event here can be cancelled; the stand-in server reads the flag where a server would. */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
