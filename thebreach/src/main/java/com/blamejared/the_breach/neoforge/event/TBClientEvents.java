/*
 * Registers the mod's entity renderers on the client distribution only. The subscriber takes each
 * entity type and renderer provider pair from TheBreachClient and passes it to the NeoForge event.
 * Each provider goes through Util.uncheck so its generic type fits the event's method.
 */
package com.blamejared.the_breach.neoforge.event;

import com.blamejared.the_breach.Util;
import com.blamejared.the_breach.client.TheBreachClient;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "the_breach", value = Dist.CLIENT)
public class TBClientEvents {
    
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        TheBreachClient.registerEntityRenderers()
                .forEach((entityType, entityRendererProvider) ->
                        event.registerEntityRenderer(entityType, Util.uncheck(entityRendererProvider)));
    }
}
