/*
 * Mob effect that sets off a tiny explosion at the affected entity on a schedule.
 * shouldApplyEffectTickThisTick uses the amplifier to decide which ticks pop. applyEffectTick then
 * builds a popping damage source with no food or crafter and explodes at the entity. The blast
 * sets no fire and uses trigger block interaction.
 */
package brarafen.tasty_tnt.effect;

import brarafen.tasty_tnt.TastyTntDamageTypes;
import brarafen.tasty_tnt.damage.PoppingDamageSource;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class JumpJumpEffect extends MobEffect {

    private static final int POP_INTERVAL = 20;

    public JumpJumpEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * Looks up the popping damage type from the level's registries on every pop, and getOrThrow
     * throws if it is not registered. Returning true keeps the effect applied.
     */
    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplification) {
        Holder<DamageType> type = level.registryAccess()
                .lookupOrThrow(Registries.DAMAGE_TYPE)
                .getOrThrow(TastyTntDamageTypes.POPPING);

        // With null food and crafter names, a death from this blast uses the plain
        // death.attack.popping message, and the affected entity is recorded as the cause.
        DamageSource damageSource = new PoppingDamageSource(type, entity, null, null);

        // Tiny pop around the entity's chest that only triggers blocks
        level.explode(
                null,
                damageSource,
                null,
                entity.getX(),
                entity.getY() + entity.getEyeHeight() * 0.45,
                entity.getZ(),
                0.1F,
                false,
                Level.ExplosionInteraction.TRIGGER
        );
        return true;
    }

    /**
     * Java uses only the low five bits of an int shift count, so without the clamp amplifier 32
     * would shift by 0 and go back to 20; clamping at 31 keeps large amplifiers at 0. Amplifier 0
     * gives 20, 4 gives 1 and 5 gives 0.
     */
    @Override
    public boolean shouldApplyEffectTickThisTick(int tickCount, int amplification) {
        // Each amplifier level halves the interval; once it reaches zero, pop every tick
        int interval = POP_INTERVAL >> Math.min(amplification, 31);
        // For example, amplifier 2 gives 20 >> 2 = 5, a pop every 5 ticks.
        return interval > 0 ? tickCount % interval == 0 : true;
    }
}
