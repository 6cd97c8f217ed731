// Stand-in for Minecraft's Items: the game's items the mod and the stand-in name, registered under minecraft:.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
	public static final Item AIR = register("air");
	/**
	 * Plain items here, not block items tied to a block as in Minecraft, so they never enter
	 * Item.BY_BLOCK.
	 */
	public static final Item COBBLESTONE = register("cobblestone");
	public static final Item OAK_PLANKS = register("oak_planks");
	public static final Item RAW_IRON = register("raw_iron");
	public static final Item RAW_COPPER = register("raw_copper");
	public static final Item RAW_GOLD = register("raw_gold");
	public static final Item DIAMOND = register("diamond");
	public static final Item EMERALD = register("emerald");
	public static final Item REDSTONE = register("redstone");
	public static final Item COAL = register("coal");
	public static final Item LAPIS_LAZULI = register("lapis_lazuli");
	public static final Item SHEARS = register("shears");
	public static final Item IRON_SWORD = register("iron_sword");
	private static Item register(String path) {
		return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(path), new Item(new Item.Properties()));
	}
}
