/*
 * Passes the mod's shared entity data to two NeoForge events: attribute creation and spawn
 * placement registration. Each handler gives an init method a callback that writes into the event.
 * The init code therefore never touches the event type.
 */
package com.blamejared.the_breach.neoforge.event;

import com.blamejared.the_breach.Util;
import com.blamejared.the_breach.world.entity.TBSpawnPlacements;
import com.blamejared.the_breach.world.entity.ai.attributes.TBDefaultAttributes;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber(modid = "the_breach")
public class TBEvents {
    
    @SubscribeEvent
    public static void createEntityAttributes(EntityAttributeCreationEvent event) {
        // Each attribute entry that init produces goes straight into the event through put.
        TBDefaultAttributes.init(event::put);
    }
    
    @SubscribeEvent
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // Unpacks each placement record into the event's arguments, and the predicate goes through
        // Util.uncheck to fit the event's generic type. REPLACE makes this registration override
        // any placement already registered for the type.
        TBSpawnPlacements.init((type, data) -> event.register(
                type,
                data.placement(),
                data.heightMap(),
                Util.uncheck(data.predicate()),
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        ));
    }
}
