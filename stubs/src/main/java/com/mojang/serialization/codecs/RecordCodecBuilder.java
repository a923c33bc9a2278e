// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

	private void encode(O value, JsonObject object) { field.encoder().accept(getter.apply(value), object); }

	public static final class Instance<O> {
		/**
		 * Takes exactly two fields; DataFixerUpper overloads group for one to sixteen.
		 */
		public <A, B> Group<O, A, B> group(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) { return new Group<>(first, second); }
	}

	public record Group<O, A, B>(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) {
		public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
			return new Codec<>(value -> {
				JsonObject object = new JsonObject();
				first.encode(value, object);
				second.encode(value, object);
				return object;
			}, json -> constructor.apply(first.field.decode(json.getAsJsonObject()), second.field.decode(json.getAsJsonObject())));
		}
	}
}
