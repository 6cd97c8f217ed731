// Stand-in for Minecraft's LivingEntity: attributes from the type's defaults, hands, death flag.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public abstract class LivingEntity extends Entity {
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	protected boolean dead;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
		if (supplier != null) {
			supplier.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
		}
	}
	public @Nullable AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.get(attribute);
	}
	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.get(attribute).getValue();
	}
	public boolean isDeadOrDying() {
		return dead;
	}
	/**
	 * Empty in this stub; the game runs the removal handling of each active mob effect here.
	 */
	protected void triggerOnDeathMobEffects(ServerLevel level, RemovalReason reason) {
	}
	public ItemStack getItemInHand(InteractionHand hand) {
		return hands.getOrDefault(hand, ItemStack.EMPTY);
	}
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}
}
