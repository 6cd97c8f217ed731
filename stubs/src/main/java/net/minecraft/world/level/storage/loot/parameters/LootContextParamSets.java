// Stand-in for Minecraft's LootContextParamSets: the loot table types, written as a table's "type".
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.Identifier;

public final class LootContextParamSets {
	public static final Identifier BLOCK = Identifier.withDefaultNamespace("block");
	public static final Identifier ENTITY = Identifier.withDefaultNamespace("entity");
}