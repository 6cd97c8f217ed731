/*
 * Generates entity loot tables: the Bleak gets one pool with a single Mumbles entry, and every
 * type in TBEntityTypes is reported as known, so the base provider checks each of them.
 */
package com.blamejared.the_breach.neoforge.data.loot;

import com.blamejared.the_breach.platform.RegistryObject;
import com.blamejared.the_breach.world.entity.TBEntityTypes;
import com.blamejared.the_breach.world.item.TBItems;

import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public class TBEntityLoot extends EntityLootSubProvider {
	
	public TBEntityLoot(HolderLookup.Provider provider) {
		super(provider);
	}
	
	/**
	 * One pool with default rolls and no count function, so each kill drops exactly one Mumbles.
	 */
	@Override
	public void generate() {
		// The Bleak is the only source of Mumbles.
		add(TBEntityTypes.BLEAK.get(), LootTable.lootTable()
				.withPool(LootPool.lootPool()
						.add(LootItem.lootTableItem(TBItems.MUMBLES.get()))));
	}
	
	@Override
	protected Stream<EntityType<?>> getKnownEntityTypes() {
		// Each get needs the entity types to be registered already.
		return TBEntityTypes.getEntries().stream().map(RegistryObject::get);
	}
}
