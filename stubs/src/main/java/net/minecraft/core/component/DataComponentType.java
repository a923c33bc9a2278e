// Minecraft stand-in, its own builder.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.network.codec.StreamCodec;

public class DataComponentType<T> {
	private Codec<T> codec;

	public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }
	public DataComponentType<T> persistent(Codec<T> codec) { this.codec = codec; return this; }
	/**
	 * Ignores the stream codec, which Minecraft's builder stores.
	 */
	public DataComponentType<T> networkSynchronized(StreamCodec<?, T> streamCodec) { return this; }
	public DataComponentType<T> build() { return this; }
	public Codec<T> codec() { return codec; }
}
