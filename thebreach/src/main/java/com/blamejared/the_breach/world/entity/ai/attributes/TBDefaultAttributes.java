/*
 * Passes each mod entity type, with its built default attributes, to a consumer the caller
 * supplies. Bleak is the only entry, using the builder from Bleak.createAttributes().
 */
package com.blamejared.the_breach.world.entity.ai.attributes;

import com.blamejared.the_breach.world.entity.TBEntityTypes;
import com.blamejared.the_breach.world.entity.monster.zombie.Bleak;

import java.util.function.BiConsumer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class TBDefaultAttributes {
    
    public static void init(BiConsumer<EntityType<? extends LivingEntity>, AttributeSupplier> map) {
        map.accept(TBEntityTypes.BLEAK.get(), Bleak.createAttributes().build());
    }
}
