// Stand-in for Fabric API's creative tab events.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import java.util.function.Consumer;
import net.minecraft.world.item.*;

public final class CreativeModeTabEvents {
  public static final Map<ResourceKey<CreativeModeTab>, List<ModifyOutput>> LISTENERS = new HashMap<>();

  public interface ModifyOutput { void modifyOutput(Consumer<Item> output); }

  public interface Event { void register(ModifyOutput listener); }

  public static Event modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
    return listener -> LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>()).add(listener);
  }
}
