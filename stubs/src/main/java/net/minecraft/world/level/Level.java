// Minecraft stand-in.
package net.minecraft.world.level;

public abstract class Level {
	/**
	 * Minecraft has more.
	 */
	public enum ExplosionInteraction { TRIGGER, TNT }
}
