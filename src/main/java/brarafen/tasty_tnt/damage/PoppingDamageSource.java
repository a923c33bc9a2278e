/*
 * Damage source for popping deaths that carries the eaten food's name and the crafter's name,
 * either of which may be null, and builds the death message from whichever are present.
 */
package brarafen.tasty_tnt.damage;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.jspecify.annotations.Nullable;

public class PoppingDamageSource extends DamageSource {
    private final @Nullable Component foodName;
    private final @Nullable Component crafterName;

    public PoppingDamageSource(Holder<DamageType> type, @Nullable Entity cause, @Nullable Component foodName, @Nullable Component crafterName) {
        super(type, cause);
        this.foodName = foodName;
        this.crafterName = crafterName;
    }

    @Override
    public Component getLocalizedDeathMessage(LivingEntity victim) {
        Component name = victim.getDisplayName();
        if (foodName != null && crafterName != null) {
            return Component.translatable("death.attack.popping.food.crafter", name, crafterName, foodName);
        }
        if (foodName != null) {
            return Component.translatable("death.attack.popping.food", name, foodName);
        }
        return Component.translatable("death.attack.popping", name);
    }
}
