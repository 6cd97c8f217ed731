// Stand-in for NeoForge's BlockTagsProvider: block tags, elements given as blocks.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider extends TagsProvider<Block> {
	public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
		super(output, Registries.BLOCK, lookupProvider);
	}
	protected TagAppender<Block, Block> tag(TagKey<Block> tag) {
		return appender(tag, BuiltInRegistries.BLOCK::getKey);
	}
}