/*
 * Generates the mod's loot tables by running a block sub-provider and an entity sub-provider with
 * the registry lookup. TBLoot.getEntries() gives the table keys the provider expects to be
 * generated. Each sub-provider is paired with the loot context parameter set its tables are
 * validated against.
 */
package com.blamejared.the_breach.neoforge.data;

import com.blamejared.the_breach.neoforge.data.loot.TBBlockLoot;
import com.blamejared.the_breach.neoforge.data.loot.TBEntityLoot;
import com.blamejared.the_breach.world.level.storage.loot.TBLoot;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class TBLootTables extends LootTableProvider {

    public TBLootTables(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup) {
        super(output, TBLoot.getEntries(), List.of(new SubProviderEntry(TBBlockLoot::new, LootContextParamSets.BLOCK), new SubProviderEntry(TBEntityLoot::new, LootContextParamSets.ENTITY)), lookup);
    }
}
