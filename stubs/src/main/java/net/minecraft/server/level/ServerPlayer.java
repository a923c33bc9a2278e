// Minecraft stand-in.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public ServerPlayer(String name, double x) { super(name, x); }
}
