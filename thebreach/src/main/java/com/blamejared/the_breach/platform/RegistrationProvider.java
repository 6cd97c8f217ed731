/*
 * Gives shared code one way to register content into a game registry under a mod id. get delegates
 * to the Factory instance, which Services.load sets when Factory is initialised. Each default
 * block, item and blockItem helper wraps the abstract register in a supplier. When called, that
 * supplier builds the entry's resource key from the mod id and name and sets it on the properties,
 * so each entry's id matches its registered name. Nothing is built until that supplier runs.
 */
package com.blamejared.the_breach.platform;

import com.blamejared.the_breach.Util;

import java.util.Collection;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public interface RegistrationProvider<T> {
    
    /**
     * Both get overloads delegate to the Factory; the Registry overload reduces to that registry's
     * key.
     */
    static <T> RegistrationProvider<T> get(ResourceKey<? extends Registry<T>> resourceKey, String modId) {
        return Factory.INSTANCE.create(resourceKey, modId);
    }
    
    static <T> RegistrationProvider<T> get(Registry<T> registry, String modId) {
        return Factory.INSTANCE.create(registry, modId);
    }
    
    <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier);
    
    /**
     * Passes func the entry's own key for objects that need it when built. Example: with mod id
     * the_breach and name dismal, func gets the key the_breach:dismal in this provider's registry.
     */
    default <I extends T> RegistryObject<I> register(String name, Function<ResourceKey<I>, ? extends I> func) {
        return register(name, () -> {
            final Identifier location = Identifier.fromNamespaceAndPath(getModId(), name);
            final ResourceKey<I> rk = ResourceKey.create(Util.<ResourceKey<Registry<I>>>uncheck(resourceKey()), location);
            return func.apply(rk);
        });
    }
    
    /**
     * Starts from fresh Properties.of() with the block key already set, and the supplier may
     * adjust them further. resourceKey() is cast to the Block registry, so this helper assumes the
     * provider registers blocks.
     */
    default <I extends T> RegistryObject<I> block(String name, Function<BlockBehaviour.Properties, ? extends I> supplier) {
        return register(name, () -> {
            final Identifier location = Identifier.fromNamespaceAndPath(getModId(), name);
            final ResourceKey<Block> rk = ResourceKey.create(Util.<ResourceKey<Registry<Block>>>uncheck(resourceKey()), location);
            return supplier.apply(BlockBehaviour.Properties.of().setId(rk));
        });
    }
    
    /**
     * setId acts on the given defaultProperties when the supplier runs, so one Properties object
     * should not be reused across entries.
     */
    default <I extends T> RegistryObject<I> block(String name, Function<BlockBehaviour.Properties, ? extends I> supplier, BlockBehaviour.Properties defaultProperties) {
        return register(name, () -> {
            final Identifier location = Identifier.fromNamespaceAndPath(getModId(), name);
            final ResourceKey<Block> rk = ResourceKey.create(Util.<ResourceKey<Registry<Block>>>uncheck(resourceKey()), location);
            return supplier.apply(defaultProperties.setId(rk));
        });
    }
    
    /**
     * Item version of the block helper: it starts from new Item.Properties carrying the item key.
     */
    default <I extends T> RegistryObject<I> item(String name, Function<Item.Properties, ? extends I> supplier) {
        return register(name, () -> {
            final Identifier location = Identifier.fromNamespaceAndPath(getModId(), name);
            final ResourceKey<Item> rk = ResourceKey.create(Util.<ResourceKey<Registry<Item>>>uncheck(resourceKey()), location);
            return supplier.apply(new Item.Properties().setId(rk));
        });
    }
    
    /**
     * The same caution applies: defaultProperties receives this entry's id, so reusing it for
     * another entry gives it that entry's id.
     */
    default <I extends T> RegistryObject<I> item(String name, Function<Item.Properties, ? extends I> supplier, Item.Properties defaultProperties) {
        return register(name, () -> {
            final Identifier location = Identifier.fromNamespaceAndPath(getModId(), name);
            final ResourceKey<Item> rk = ResourceKey.create(Util.<ResourceKey<Registry<Item>>>uncheck(resourceKey()), location);
            return supplier.apply(defaultProperties.setId(rk));
        });
    }
    
    /**
     * Calls get() only when the entry is built, so each entry can receive its own Properties
     * object.
     */
    default <I extends T> RegistryObject<I> item(String name, Function<Item.Properties, ? extends I> supplier, Supplier<Item.Properties> defaultProperties) {
        return register(name, () -> {
            final Identifier location = Identifier.fromNamespaceAndPath(getModId(), name);
            final ResourceKey<Item> rk = ResourceKey.create(Util.<ResourceKey<Registry<Item>>>uncheck(resourceKey()), location);
            return supplier.apply(defaultProperties.get().setId(rk));
        });
    }
    
    default <I extends T> RegistryObject<I> blockItem(String name, RegistryObject<Block> block, UnaryOperator<Item.Properties> supplier) {
        return register(name, () -> {
            final Identifier location = Identifier.fromNamespaceAndPath(getModId(), name);
            final ResourceKey<Item> rk = ResourceKey.create(Util.<ResourceKey<Registry<Item>>>uncheck(resourceKey()), location);
            return Util.uncheck(new BlockItem(block.get(), supplier.apply(new Item.Properties().setId(rk))));
        });
    }
    
    /**
     * Starts from the caller's properties with the item id set, then lets supplier adjust them
     * before the BlockItem is built.
     */
    default <I extends T> RegistryObject<I> blockItem(String name, RegistryObject<Block> block, UnaryOperator<Item.Properties> supplier, Item.Properties defaultProperties) {
        return register(name, () -> {
            final Identifier location = Identifier.fromNamespaceAndPath(getModId(), name);
            final ResourceKey<Item> rk = ResourceKey.create(Util.<ResourceKey<Registry<Item>>>uncheck(resourceKey()), location);
            return Util.uncheck(new BlockItem(block.get(), supplier.apply(defaultProperties.setId(rk))));
        });
    }
    
    /**
     * Returns the entries registered through this provider.
     */
    Collection<RegistryObject<T>> getEntries();
    
    String getModId();
    
    /**
     * The registry this provider writes to; the helpers cast it to the element type they build
     * keys for.
     */
    ResourceKey<? extends Registry<T>> resourceKey();
    
    /**
     * Loader-side hook that builds providers; the Registry overload of create simply forwards
     * registry.key().
     */
    interface Factory {
        
        Factory INSTANCE = Services.load(Factory.class);
        
        <T> RegistrationProvider<T> create(ResourceKey<? extends Registry<T>> resourceKey, String modId);
        
        default <T> RegistrationProvider<T> create(Registry<T> registry, String modId) {
            return create(registry.key(), modId);
        }
    }
}
