/*
 * Registers the Bleak entity type in the "the_breach" namespace and exposes the registered entity
 * types. AutoService lists the class as an IRegister service.
 */
package com.blamejared.the_breach.world.entity;

import com.blamejared.the_breach.Util;
import com.blamejared.the_breach.platform.IRegister;
import com.blamejared.the_breach.platform.RegistrationProvider;
import com.blamejared.the_breach.platform.RegistryObject;
import com.blamejared.the_breach.world.entity.monster.zombie.Bleak;
import com.google.auto.service.AutoService;

import java.util.Collection;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

@AutoService(IRegister.class)
public class TBEntityTypes implements IRegister {
    
    /**
     * The value type is EntityType<? extends Entity>, so entity types for different entity classes
     * can share one provider.
     */
    private static final RegistrationProvider<EntityType<? extends Entity>> ENTITY_TYPES = RegistrationProvider.get(Registries.ENTITY_TYPE, "the_breach");
    
    /**
     * The hitbox is 0.6 wide by 1.95 tall, with eyes at 1.74. Clients track it within 8 chunks,
     * and it never spawns on Peaceful. Util.uncheck fits the provider's key to build.
     */
    public static final RegistryObject<EntityType<Bleak>> BLEAK = ENTITY_TYPES.register("bleak", key -> EntityType.Builder.of(Bleak::new, MobCategory.MONSTER).sized(0.6F, 1.95F).eyeHeight(1.74F).passengerAttachments(2.0125F).ridingOffset(-0.7F).clientTrackingRange(8).notInPeaceful().build(Util.uncheck(key)));
    
    
    public static Collection<RegistryObject<EntityType<?>>> getEntries() {
        // The double cast goes through Collection<?> because Java will not cast directly between
        // these two generic types. It changes only the static type: no element is checked or
        // copied.
        return (Collection<RegistryObject<EntityType<?>>>) (Collection<?>) ENTITY_TYPES.getEntries();
    }
}
