/*
 * Collects loot table keys created through `register`, rejecting a second key with the same
 * identifier, and exposes them as a read-only set through `getEntries`. The class is discovered
 * via `AutoService` as an `IRegister`.
 */
package com.blamejared.the_breach.world.level.storage.loot;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.platform.IRegister;
import com.google.auto.service.AutoService;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

@AutoService(IRegister.class)
public class TBLoot implements IRegister {
    
    /**
     * Mutable backing store; only `register` adds to it.
     */
    private static final Set<ResourceKey<LootTable>> LOCATIONS = new HashSet<>();
    /**
     * The unmodifiable view wraps the live set, so keys added later still appear to callers, who
     * cannot change the set.
     */
    private static final Set<ResourceKey<LootTable>> IMMUTABLE_LOCATIONS = Collections.unmodifiableSet(LOCATIONS);
    
    private static ResourceKey<LootTable> register(String path) {
        ResourceKey<LootTable> location = TBConstants.rc(Registries.LOOT_TABLE, path);
        // `HashSet.add` returns false when an equal key is already present, so registering the
        // same path twice throws instead of returning.
        if(LOCATIONS.add(location)) {
            return location;
        }
        throw new IllegalArgumentException(location.identifier() + " is already a registered loot table");
    }
    
    public static Set<ResourceKey<LootTable>> getEntries() {
        return IMMUTABLE_LOCATIONS;
    }
}
