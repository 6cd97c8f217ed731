/*
 * Scales the gravity of every entity by the gravity modifier environment attribute, sampled in the
 * entity's level at its current position.
 */
package com.blamejared.the_breach.mixin.transform.entity;

import com.blamejared.the_breach.world.attribute.TBEnvironmentAttributes;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(Entity.class)
public abstract class MixinEntity {

    @Shadow
    public abstract Level level();

    @Shadow
    public abstract Vec3 position();

    @ModifyReturnValue(method = "getGravity", at = @At("RETURN"))
    private double the_breach$gravityModifierAttribute(double original) {
        // The factor is multiplied in, so a value of 1 leaves gravity unchanged and 0.5 halves it,
        // e.g. an original 0.08 becomes 0.04.
        return original * level().environmentAttributes().getValue(TBEnvironmentAttributes.GRAVITY_MODIFIER.get(), position());
    }

}
