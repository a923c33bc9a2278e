/*
 * Registers one data component type under tasty_tnt:gunpowder that is both saved with the stack
 * and synced over the network, using GunpowderComponent's two codecs. Registration runs in the
 * static initializer, so calling the empty init() is what triggers it.
 */
package brarafen.tasty_tnt;

import brarafen.tasty_tnt.component.GunpowderComponent;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;

public final class TastyTntComponents {
    public static final DataComponentType<GunpowderComponent> GUNPOWDER = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Tasty_tnt.id("gunpowder"),
            DataComponentType.<GunpowderComponent>builder()
                    .persistent(GunpowderComponent.CODEC)
                    .networkSynchronized(GunpowderComponent.STREAM_CODEC)
                    .build()
    );

    private TastyTntComponents() {
    }

    public static void init() {
    }
}
