/*
 * Builds identifiers in the mod's namespace: id prefixes a path with MODID, and rc and tk wrap
 * that identifier as a registry key or tag key for the given registry.
 */
package com.blamejared.the_breach;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class TBConstants {
    public static final String MODID = "the_breach";

    public static <T> ResourceKey<T> rc(ResourceKey<? extends Registry<T>> registry, String path) {
        return ResourceKey.create(registry, id(path));
    }

    public static <T> TagKey<T> tk(ResourceKey<? extends Registry<T>> registry, String path) {
        return TagKey.create(registry, id(path));
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MODID, path);
    }

    /**
     * Gives the same pair as a plain string, e.g. "bleak.mumble.lore" becomes
     * "the_breach:bleak.mumble.lore".
     */
    public static String sid(String path) {
        return "%s:%s".formatted(MODID, path);
    }
}
