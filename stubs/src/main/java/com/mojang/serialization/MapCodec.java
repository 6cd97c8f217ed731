// Stand-in for DataFixerUpper's MapCodec: one named field of a JSON object; a missing field fails to decode.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public final class MapCodec<A> {
	private final String name;
	private final Codec<A> codec;
	MapCodec(String name, Codec<A> codec) {
		this.name = name;
		this.codec = codec;
	}
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}
	public void encode(A value, JsonObject json) {
		json.add(name, codec.encode(value));
	}
	public A decode(JsonObject json) {
		if (!json.has(name)) {
			throw new JsonParseException("No key " + name + " in " + json);
		}
		return codec.decode(json.get(name));
	}
}