// DataFixerUpper stand-in.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;

public record MapCodec<A>(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
	public static <A> MapCodec<A> unit(A value) { return new MapCodec<>((unused, object) -> {}, object -> value); }
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
	/**
	 * Returns A directly, while DataFixerUpper's decode returns a DataResult.
	 */
	public A decode(JsonObject object) { return decoder.apply(object); }
}
