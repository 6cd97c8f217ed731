// Stand-in for Minecraft's BlockTags: the game's block tag keys that the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> FEATURES_CANNOT_REPLACE = create("features_cannot_replace");
	public static final TagKey<Block> MINEABLE_WITH_PICKAXE = create("mineable/pickaxe");
	public static final TagKey<Block> NEEDS_IRON_TOOL = create("needs_iron_tool");
	public static final TagKey<Block> NEEDS_STONE_TOOL = create("needs_stone_tool");
	private static TagKey<Block> create(String path) {
		return TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(path));
	}
}