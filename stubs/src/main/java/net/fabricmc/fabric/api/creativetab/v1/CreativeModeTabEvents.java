// Fabric API stand-in.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public class CreativeModeTabEvents {
	public interface ModifyOutput { void modifyOutput(Consumer<Item> output); }

	public interface Event { void register(ModifyOutput listener); }

	public static Event modifyOutputEvent(ResourceKey<CreativeModeTab> tab) { return BuiltInRegistries.CREATIVE_MODE_TAB.get(tab.location()).listeners::add; }
}
