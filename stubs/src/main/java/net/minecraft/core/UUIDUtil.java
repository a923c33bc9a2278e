// Minecraft stand-in.
package net.minecraft.core;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import java.util.UUID;
import net.minecraft.network.codec.StreamCodec;

public class UUIDUtil {
	/**
	 * Writes a string; Minecraft's CODEC writes an array of four ints.
	 */
	public static final Codec<UUID> CODEC = new Codec<>(uuid -> new JsonPrimitive(uuid.toString()), json -> UUID.fromString(json.getAsString()));
	public static final StreamCodec<ByteBuf, UUID> STREAM_CODEC = new StreamCodec<>(
			(buffer, uuid) -> buffer.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits()),
			buffer -> new UUID(buffer.readLong(), buffer.readLong()));
}
