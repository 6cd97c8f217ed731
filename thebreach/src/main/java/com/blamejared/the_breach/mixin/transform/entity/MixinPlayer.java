/*
 * Scales the food exhaustion of every player by the exhaustion modifier environment attribute,
 * sampled in the player's level at its current position.
 */
package com.blamejared.the_breach.mixin.transform.entity;

import com.blamejared.the_breach.world.attribute.TBEnvironmentAttributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(Player.class)
public abstract class MixinPlayer extends LivingEntity {

	protected MixinPlayer(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	@ModifyVariable(method = "causeFoodExhaustion", at = @At("HEAD"), argsOnly = true)
	private float the_breach$exhaustionModifierAttribute(float exhaustion) {
		// A value of 2 doubles the exhaustion, e.g. 0.1 becomes 0.2.
		return exhaustion * level().environmentAttributes().getValue(TBEnvironmentAttributes.EXHAUSTION_MODIFIER.get(), position());
	}

}
