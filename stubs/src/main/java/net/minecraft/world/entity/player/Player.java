// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
	public ItemStack hand = ItemStack.EMPTY;

	public Player(String name, double x) { super(name, x); }
	/**
	 * Always offline-mode, unlike online Minecraft servers.
	 */
	public UUID getUUID() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
}
