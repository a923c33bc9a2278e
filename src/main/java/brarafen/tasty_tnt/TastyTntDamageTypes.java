/*
 * Holds only the registry key for the popping damage type. Lookups elsewhere use getOrThrow, so
 * the type itself must be present in the damage type registry.
 */
package brarafen.tasty_tnt;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public final class TastyTntDamageTypes {
    public static final ResourceKey<DamageType> POPPING = ResourceKey.create(
            Registries.DAMAGE_TYPE, Tasty_tnt.id("popping")
    );

    private TastyTntDamageTypes() {}
}
