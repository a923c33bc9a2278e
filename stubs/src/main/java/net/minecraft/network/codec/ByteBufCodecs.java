// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import java.util.Optional;

public final class ByteBufCodecs {
  /** Seven bits a byte, low bits first; a set high bit says that another byte follows. */
  public static final StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>((buffer, value) -> {
    for (; (value & ~0x7F) != 0; value >>>= 7) buffer.writeByte(value & 0x7F | 0x80);
    buffer.writeByte(value);
  }, buffer -> {
    int value = 0;
    for (int shift = 0; ; shift += 7) {
      byte next = buffer.readByte();
      value |= (next & 0x7F) << shift;
      if (next >= 0) return value;
    }
  });

  public static <B extends ByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<? super B, V> codec) {
    return new StreamCodec<>((buffer, value) -> {
      buffer.writeBoolean(value.isPresent());
      value.ifPresent(present -> codec.encode(buffer, present));
    }, buffer -> buffer.readBoolean() ? Optional.of(codec.decode(buffer)) : Optional.empty());
  }
}
