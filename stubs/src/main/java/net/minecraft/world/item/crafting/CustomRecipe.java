// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class CustomRecipe {
	public abstract boolean matches(CraftingInput input, Level level);
	/**
	 * Takes no registry lookup, unlike Minecraft's assemble.
	 */
	public abstract ItemStack assemble(CraftingInput input);
}
