// Stand-in for Minecraft's Blocks: the game's blocks that the mod names, registered under minecraft:.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().air()));
	public static final Block CAVE_AIR = register("cave_air", new Block(BlockBehaviour.Properties.of().air()));
	public static final Block WATER = register("water", new LiquidBlock(BlockBehaviour.Properties.of().liquid()));
	/**
	 * TNT and the trapdoor are plain blocks here with no state properties, whereas Minecraft's are
	 * a TNT block and a trapdoor with facing, open and other properties.
	 */
	public static final Block TNT = register("tnt", new Block(BlockBehaviour.Properties.of()));
	public static final Block ACACIA_TRAPDOOR = register("acacia_trapdoor", new Block(BlockBehaviour.Properties.of()));
	private static Block register(String path, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(path), block);
	}
}
