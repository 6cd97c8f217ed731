// Stand-in for Minecraft's BlockLootSubProvider: a block's loot table under <ns>:blocks/<path>, with the game's drop helpers; every known block must have one.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.BiConsumer;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
	private static final String SURVIVES_EXPLOSION = "{condition: 'minecraft:survives_explosion'}";
	private static final String EXPLOSION_DECAY = "{function: 'minecraft:explosion_decay'}";
	private static final String HAS_SHEARS = "{condition: 'minecraft:match_tool', predicate: {items: 'minecraft:shears'}}";
	private static final String HAS_SILK_TOUCH = "{condition: 'minecraft:match_tool', predicate: {predicates: {'minecraft:enchantments': [{enchantments: 'minecraft:silk_touch', levels: {min: 1}}]}}}";
	private static final String ORE_DROPS = "{function: 'minecraft:apply_bonus', enchantment: 'minecraft:fortune', formula: 'minecraft:ore_drops'}";
	private static final String UNIFORM_BONUS = "{function: 'minecraft:apply_bonus', enchantment: 'minecraft:fortune', formula: 'minecraft:uniform_bonus_count', parameters: {bonusMultiplier: 1}}";
	private final Map<Block, LootTable.Builder> map = new LinkedHashMap<>();
	/**
	 * The registries argument is ignored, and there is no explosion-resistant item set or feature
	 * flag set such as the game's constructor takes.
	 */
	protected BlockLootSubProvider(HolderLookup.Provider registries) {
	}
	protected abstract void generate();
	protected abstract Iterable<Block> getKnownBlocks();
	protected void add(Block block, LootTable.Builder table) {
		map.put(block, table);
	}
	protected void dropSelf(Block block) {
		add(block, table(LootItem.lootTableItem(block).when(json(SURVIVES_EXPLOSION))));
	}
	protected LootTable.Builder createOreDrop(Block block, Item item) {
		return oreDrop(block, item, 1, 1, ORE_DROPS);
	}
	protected LootTable.Builder createCopperOreDrops(Block block) {
		return oreDrop(block, Items.RAW_COPPER, 2, 5, ORE_DROPS);
	}
	protected LootTable.Builder createRedstoneOreDrops(Block block) {
		return oreDrop(block, Items.REDSTONE, 4, 5, UNIFORM_BONUS);
	}
	protected LootTable.Builder createLapisOreDrops(Block block) {
		return oreDrop(block, Items.LAPIS_LAZULI, 4, 9, ORE_DROPS);
	}
	protected LootTable.Builder createMultifaceBlockDrops(Block block) {
		LootItem.Builder drop = LootItem.lootTableItem(block).when(json(HAS_SHEARS));
		for (Direction direction : Direction.values()) {
			drop.apply(json("{function: 'minecraft:set_count', count: 1, add: true, conditions: [{condition: 'minecraft:block_state_property', block: '%s', properties: {%s: 'true'}}]}"
					.formatted(BuiltInRegistries.BLOCK.getKey(block), MultifaceBlock.getFaceProperty(direction).getName())));
		}
		return table(drop.apply(json("{function: 'minecraft:set_count', count: -1, add: true}")).apply(json(EXPLOSION_DECAY)));
	}
	public static LootTable.Builder noDrop() {
		return LootTable.lootTable();
	}
	@Override
	public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
		generate();
		// A table added for a block outside getKnownBlocks is silently dropped, where the game
		// throws. A known block with no table throws here even if it has no loot table, a block
		// the game skips.
		for (Block block : getKnownBlocks()) {
			Identifier id = BuiltInRegistries.BLOCK.getKey(block);
			LootTable.Builder table = map.get(block);
			if (table == null) {
				throw new IllegalStateException("Missing loot table for block " + id);
			}
			output.accept(ResourceKey.create(Registries.LOOT_TABLE, id.withPrefix("blocks/")), table);
		}
	}
	private static LootTable.Builder oreDrop(Block block, Item item, int min, int max, String bonus) {
		LootItem.Builder drop = LootItem.lootTableItem(item);
		if (max > 1) {
			drop.apply(json("{function: 'minecraft:set_count', count: {type: 'minecraft:uniform', min: %d, max: %d}}".formatted(min, max)));
		}
		return table(LootItem.lootTableItem(block).when(json(HAS_SILK_TOUCH)).otherwise(drop.apply(json(bonus)).apply(json(EXPLOSION_DECAY))));
	}
	private static LootTable.Builder table(LootItem.Builder entry) {
		return LootTable.lootTable().withPool(LootPool.lootPool().add(entry));
	}
	private static JsonObject json(String text) {
		return JsonParser.parseString(text).getAsJsonObject();
	}
}
