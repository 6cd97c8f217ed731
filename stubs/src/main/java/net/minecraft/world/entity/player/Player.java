// Stand-in for Minecraft's Player: held items, overlay messages, food exhaustion and creative mode.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final FoodData foodData = new FoodData();
	public final List<Component> overlayMessages = new ArrayList<>();
	private boolean creative;
	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}
	public void sendOverlayMessage(Component message) {
		overlayMessages.add(message);
	}
	public void causeFoodExhaustion(float exhaustion) {
		// Added even in creative; Minecraft skips exhaustion for invulnerable players, such as
		// creative ones.
		foodData.addExhaustion(exhaustion);
	}
	public FoodData getFoodData() {
		return foodData;
	}
	public boolean isCreative() {
		return creative;
	}
	public void setCreative(boolean creative) {
		this.creative = creative;
	}
}
