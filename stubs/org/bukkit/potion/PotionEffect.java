// Stand-in for the Bukkit API: the Minecraft server is not rebuilt here.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;
	private final int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this(type, duration, amplifier, true);
	}

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public PotionEffectType getType() {
		return type;
	}

	/** In ticks, 20 a second. */
	public int getDuration() {
		return duration;
	}

	public String toString() {
		return type + " " + (amplifier + 1) + " for " + duration + " ticks";
	}
}
