// Stand-in for DataFixerUpper's Codec: encodes a value as JSON and decodes it back, failing on a missing or mistyped value.
package com.mojang.serialization;

import com.google.gson.*;

import java.util.List;
import java.util.function.*;

/**
 * Encodes only to Gson JSON: encodeStart and parse ignore their JsonOps argument, unlike
 * DataFixerUpper's Codec, which works through whatever format the ops describe.
 */
public interface Codec<A> {
	Codec<Boolean> BOOL = of(JsonPrimitive::new, json -> primitive(json, JsonPrimitive::isBoolean).getAsBoolean());
	Codec<Integer> INT = of(JsonPrimitive::new, json -> primitive(json, JsonPrimitive::isNumber).getAsInt());
	JsonElement encode(A value);
	A decode(JsonElement json);
	default DataResult<JsonElement> encodeStart(JsonOps ops, A value) {
		return new DataResult.Success<>(encode(value));
	}
	default DataResult<A> parse(JsonOps ops, JsonElement json) {
		try {
			return new DataResult.Success<>(decode(json));
		} catch (RuntimeException e) {
			return new DataResult.Error<>(e.getMessage());
		}
	}
	default Codec<List<A>> listOf() {
		return of(list -> {
			JsonArray array = new JsonArray();
			list.forEach(value -> array.add(encode(value)));
			return array;
		}, json -> json.getAsJsonArray().asList().stream().map(this::decode).toList());
	}
	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, this);
	}
	static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
		return new Codec<>() {
			@Override
			public JsonElement encode(A value) {
				return encoder.apply(value);
			}
			@Override
			public A decode(JsonElement json) {
				return decoder.apply(json);
			}
		};
	}
	private static JsonPrimitive primitive(JsonElement json, Predicate<JsonPrimitive> kind) {
		if (json instanceof JsonPrimitive primitive && kind.test(primitive)) {
			return primitive;
		}
		throw new JsonParseException("Not a valid value: " + json);
	}
}
