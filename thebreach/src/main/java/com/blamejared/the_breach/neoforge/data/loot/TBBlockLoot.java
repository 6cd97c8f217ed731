/*
 * Generates block loot tables for the data run. generate pairs each block with a table, and
 * getKnownBlocks hands the base provider the set it checks, so a block registered in TBBlocks but
 * given no table here stops generation with an error.
 */
package com.blamejared.the_breach.neoforge.data.loot;

import com.blamejared.the_breach.platform.RegistryObject;
import com.blamejared.the_breach.world.level.block.TBBlocks;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

/**
 * Block loot for every block in TBBlocks. The dismal ores drop what the matching vanilla ore drops.
 */
public class TBBlockLoot extends BlockLootSubProvider {
	
	/**
	 * The registry lookup feeds the base helpers, for example the enchantment lookups behind
	 * Fortune and Silk Touch drops.
	 */
	public TBBlockLoot(HolderLookup.Provider provider) {
		super(provider);
	}
	
	@Override
	protected void generate() {
		// Plain building blocks drop themselves.
		dropSelf(TBBlocks.DISMAL.get());
		dropSelf(TBBlocks.BRIGHT.get());
		
		// createOreDrop gives the raw item, raised by Fortune, or the ore block itself when mined
		// with Silk Touch.
		add(TBBlocks.DISMAL_IRON_ORE.get(), createOreDrop(TBBlocks.DISMAL_IRON_ORE.get(), Items.RAW_IRON));
		add(TBBlocks.DISMAL_GOLD_ORE.get(), createOreDrop(TBBlocks.DISMAL_GOLD_ORE.get(), Items.RAW_GOLD));
		add(TBBlocks.DISMAL_DIAMOND_ORE.get(), createOreDrop(TBBlocks.DISMAL_DIAMOND_ORE.get(), Items.DIAMOND));
		add(TBBlocks.DISMAL_EMERALD_ORE.get(), createOreDrop(TBBlocks.DISMAL_EMERALD_ORE.get(), Items.EMERALD));
		add(TBBlocks.DISMAL_COAL_ORE.get(), createOreDrop(TBBlocks.DISMAL_COAL_ORE.get(), Items.COAL));
		// Copper, redstone and lapis need their own helpers because those ores drop several items
		// per break.
		add(TBBlocks.DISMAL_COPPER_ORE.get(), createCopperOreDrops(TBBlocks.DISMAL_COPPER_ORE.get()));
		add(TBBlocks.DISMAL_REDSTONE_ORE.get(), createRedstoneOreDrops(TBBlocks.DISMAL_REDSTONE_ORE.get()));
		add(TBBlocks.DISMAL_LAPIS_ORE.get(), createLapisOreDrops(TBBlocks.DISMAL_LAPIS_ORE.get()));
		
		// Bright spread only drops when cut with shears, one per face.
		add(TBBlocks.BRIGHT_SPREAD.get(), createMultifaceBlockDrops(TBBlocks.BRIGHT_SPREAD.get()));
		
		// An explicit empty table keeps these blocks covered by the known-block check while
		// dropping nothing.
		add(TBBlocks.AMBIANT.get(), noDrop());
		add(TBBlocks.BREACH_PORTAL.get(), noDrop());
	}
	
	@Override
	protected Iterable<Block> getKnownBlocks() {
		// Resolved from the registered entries on each call, so registration must already have
		// run.
		return TBBlocks.getEntries().stream().map(RegistryObject::get).toList();
	}
}
