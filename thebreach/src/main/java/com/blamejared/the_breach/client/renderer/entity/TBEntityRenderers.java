/*
 * Fills a map supplied by the caller with renderer providers for the mod's entity types; BLEAK is
 * bound to BleakRenderer.
 */
package com.blamejared.the_breach.client.renderer.entity;

import com.blamejared.the_breach.world.entity.TBEntityTypes;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class TBEntityRenderers {

    public static void init(Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers) {
        register(entityRenderers, TBEntityTypes.BLEAK.get(), BleakRenderer::new);
    }

    /**
     * The shared T makes the compiler reject a provider whose entity class does not match the
     * EntityType, a check a direct map put would skip.
     */
    private static <T extends Entity> void register(Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers, EntityType<? extends T> entityType, EntityRendererProvider<T> entityRendererProvider) {
        entityRenderers.put(entityType, entityRendererProvider);
    }
}
