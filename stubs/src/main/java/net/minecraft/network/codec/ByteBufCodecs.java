// Minecraft stand-in.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import java.util.Optional;

public class ByteBufCodecs {
	public static final StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>((buffer, value) -> {
		for (; (value & ~0x7F) != 0; value >>>= 7) buffer.writeByte(value & 0x7F | 0x80);
		buffer.writeByte(value);
	}, buffer -> {
		int value = 0;
		// No five-byte limit; Minecraft's VarInt reader throws on longer input.
		for (int shift = 0, next = 0x80; next > 0x7F; shift += 7) value |= ((next = buffer.readUnsignedByte()) & 0x7F) << shift;
		return value;
	});

	public static <B extends ByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<? super B, V> codec) {
		return new StreamCodec<>((buffer, value) -> {
			buffer.writeBoolean(value.isPresent());
			value.ifPresent(present -> codec.encode(buffer, present));
		}, buffer -> buffer.readBoolean() ? Optional.of(codec.decode(buffer)) : Optional.empty());
	}
}
