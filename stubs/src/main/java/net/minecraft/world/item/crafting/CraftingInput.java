// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.ItemStack;

/**
 * Holds no width or height, unlike Minecraft's grid input.
 */
public record CraftingInput(List<ItemStack> items) {
	public int size() { return items.size(); }
	public ItemStack getItem(int slot) { return items.get(slot); }
}
