/*
 * Registers two float environment attributes in the "the_breach" namespace through one
 * RegistrationProvider and exposes the provider's entries. AutoService lists the class as an
 * IRegister service, so it can be found through ServiceLoader.
 */
package com.blamejared.the_breach.world.attribute;

import com.blamejared.the_breach.platform.IRegister;
import com.blamejared.the_breach.platform.RegistrationProvider;
import com.blamejared.the_breach.platform.RegistryObject;
import com.google.auto.service.AutoService;

import java.util.Collection;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.attribute.AttributeTypes;
import net.minecraft.world.attribute.EnvironmentAttribute;

@AutoService(IRegister.class)
public class TBEnvironmentAttributes implements IRegister {

    private static final RegistrationProvider<EnvironmentAttribute<?>> ATTRIBUTES = RegistrationProvider.get(Registries.ENVIRONMENT_ATTRIBUTE, "the_breach");

    /**
     * Defaults to 1.0F; syncable() is set only on this attribute, and the gravity one below is
     * built without it.
     */
    public static final RegistryObject<EnvironmentAttribute<Float>> EXHAUSTION_MODIFIER = ATTRIBUTES.register("gameplay/exhaustion_modifier", () -> EnvironmentAttribute.builder(AttributeTypes.FLOAT).defaultValue(1.0F).syncable().build());
    public static final RegistryObject<EnvironmentAttribute<Float>> GRAVITY_MODIFIER = ATTRIBUTES.register("gameplay/gravity_modifier", () -> EnvironmentAttribute.builder(AttributeTypes.FLOAT).defaultValue(1.0F).build());
    
    /**
     * Both attributes are registered through ATTRIBUTES, so this returns the entries for both.
     */
    public static Collection<RegistryObject<EnvironmentAttribute<?>>> getEntries() {
        
        return ATTRIBUTES.getEntries();
    }
}
