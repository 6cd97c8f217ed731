// Stand-in for Minecraft's HolderSet: a named set of holders, here only the tag it stands for.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
	record Named<T>(TagKey<T> key) implements HolderSet<T> {
	}
}