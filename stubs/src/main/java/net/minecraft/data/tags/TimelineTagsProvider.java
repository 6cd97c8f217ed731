// Stand-in for Minecraft's TimelineTagsProvider: timeline tags, elements named by key.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.timeline.Timeline;

public abstract class TimelineTagsProvider extends TagsProvider<Timeline> {
	public TimelineTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		super(output, Registries.TIMELINE, lookupProvider);
	}
	protected TagAppender<ResourceKey<Timeline>, Timeline> tag(TagKey<Timeline> tag) {
		return appender(tag, ResourceKey::identifier);
	}
}