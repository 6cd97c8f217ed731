// Stand-in for Minecraft's Zombie: registers its behaviour goals and arms itself when it spawns.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}
	@Override
	protected void registerGoals() {
		addBehaviourGoals();
	}
	protected void addBehaviourGoals() {
	}
	@Override
	protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
		// Always an iron sword; Minecraft arms only a random few, with sword or shovel.
		setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_SWORD));
	}
	public boolean canBreakDoors() {
		return true;
	}
	protected boolean convertsInWater() {
		return true;
	}
}
