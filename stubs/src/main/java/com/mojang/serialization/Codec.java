// DataFixerUpper stand-in.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.Optional;
import java.util.function.Function;

public record Codec<A>(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
	public JsonElement encode(A value) { return encoder.apply(value); }
	/**
	 * Returns the value or throws, where DataFixerUpper's decode returns a DataResult.
	 */
	public A decode(JsonElement json) { return decoder.apply(json); }

	public MapCodec<A> fieldOf(String name) {
		return new MapCodec<>((value, object) -> object.add(name, encode(value)), object -> decode(object.get(name)));
	}

	public MapCodec<Optional<A>> optionalFieldOf(String name) {
		return new MapCodec<>((value, object) -> value.ifPresent(present -> object.add(name, encode(present))),
				object -> object.has(name) ? Optional.of(decode(object.get(name))) : Optional.empty());
	}
}
