/*
 * Creates an empty map from entity type to renderer provider, has TBEntityRenderers fill it, and
 * returns it so the caller can pass the bindings on to the game's renderer registration.
 */
package com.blamejared.the_breach.client;

import com.blamejared.the_breach.client.renderer.entity.TBEntityRenderers;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;

public class TheBreachClient {

    public static Map<EntityType<?>, EntityRendererProvider<?>> registerEntityRenderers() {
        final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = new Object2ObjectOpenHashMap<>();
        TBEntityRenderers.init(entityRenderers);
        return entityRenderers;
    }
}
