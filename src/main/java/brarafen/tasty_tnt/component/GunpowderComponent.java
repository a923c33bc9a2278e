/*
 * Immutable record stored on stacks as the gunpowder data component. It holds how much gunpowder
 * is baked into a food, which EatExplosionMixin uses as the explosion radius. It can also hold the
 * UUID of the crafting player, filled in by CrafterDetectionMixin. One codec handles saved data
 * and the other handles network syncing.
 */
package brarafen.tasty_tnt.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.ExtraCodecs;

public record GunpowderComponent(int count, Optional<UUID> crafter) {

    public static final int MIN_COUNT = 1;
    public static final int MAX_COUNT = 8;

    /**
     * Decoding saved data fails for a count outside 1 to 8, and a missing crafter field decodes as
     * Optional.empty().
     */
    public static final Codec<GunpowderComponent> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    ExtraCodecs.intRange(MIN_COUNT, MAX_COUNT).fieldOf("count")
                            .forGetter(GunpowderComponent::count),
                    UUIDUtil.CODEC.optionalFieldOf("crafter")
                            .forGetter(GunpowderComponent::crafter)
            ).apply(instance, GunpowderComponent::new)
    );

    /**
     * The network form is a VarInt count followed by an optional UUID, written and read in that
     * order.
     */
    public static final StreamCodec<ByteBuf, GunpowderComponent> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT,
            GunpowderComponent::count,
            ByteBufCodecs.optional(UUIDUtil.STREAM_CODEC),
            GunpowderComponent::crafter,
            GunpowderComponent::new
    );

    public static GunpowderComponent of(int count) {
        return new GunpowderComponent(count, Optional.empty());
    }

    /**
     * Keeps the count and replaces any existing crafter; Optional.of throws if uuid is null.
     */
    public GunpowderComponent withCrafter(UUID uuid) {
        return new GunpowderComponent(this.count, Optional.of(uuid));
    }
}
