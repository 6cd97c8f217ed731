// Stand-in for Minecraft's TagAppender: adds elements ("ns:path") and other tags ("#ns:path") to one tag.
package net.minecraft.data.tags;

import java.util.List;
import java.util.function.Function;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public final class TagAppender<E, T> {
	private final List<String> values;
	private final Function<E, Identifier> id;
	TagAppender(List<String> values, Function<E, Identifier> id) {
		this.values = values;
		this.id = id;
	}
	@SafeVarargs
	public final TagAppender<E, T> add(E... elements) {
		for (E element : elements) {
			values.add(id.apply(element).toString());
		}
		return this;
	}
	public TagAppender<E, T> addTag(TagKey<T> tag) {
		values.add("#" + tag.location());
		return this;
	}
}