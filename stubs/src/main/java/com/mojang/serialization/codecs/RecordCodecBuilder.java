// Stand-in for DataFixerUpper's RecordCodecBuilder: a codec of a JSON object with one field per record component.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;

import java.util.List;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> field;
	private final Function<O, F> getter;
	public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
		this.field = field;
		this.getter = getter;
	}
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}
	private static <O> Codec<O> of(List<RecordCodecBuilder<O, ?>> fields, Function<List<?>, O> constructor) {
		return Codec.of(value -> {
			JsonObject json = new JsonObject();
			fields.forEach(field -> field.encode(value, json));
			return json;
		}, json -> constructor.apply(fields.stream().map(field -> field.field.decode(json.getAsJsonObject())).toList()));
	}
	private void encode(O value, JsonObject json) {
		field.encode(getter.apply(value), json);
	}
	/**
	 * Groups one or two fields only, where DataFixerUpper's Instance groups up to sixteen, and the
	 * instance handed to apply is ignored here.
	 */
	public static final class Instance<O> {
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
			return new P1<>(f1);
		}
		public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
			return new P2<>(f1, f2);
		}
	}
	@SuppressWarnings("unchecked")
	public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
		public Codec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
			return of(List.of(f1), values -> constructor.apply((F1) values.get(0)));
		}
	}
	@SuppressWarnings("unchecked")
	public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
		public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
			return of(List.of(f1, f2), values -> constructor.apply((F1) values.get(0), (F2) values.get(1)));
		}
	}
}
