// Stand-in for Minecraft's Mob: goal selectors, spawn finalization, and moving toward the navigation target.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector goalSelector = new GoalSelector();
	protected final GoalSelector targetSelector = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation();
	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		registerGoals();
	}
	protected void registerGoals() {
	}
	public PathNavigation getNavigation() {
		return navigation;
	}
	protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
	}
	public void finalizeSpawn(ServerLevel level, DifficultyInstance difficulty, EntitySpawnReason reason) {
		populateDefaultEquipmentSlots(level.getRandom(), difficulty);
	}
	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
		// Just checks solidity; Minecraft passes spawner spawns and asks the block below if it
		// allows this type.
		return level.getBlockState(pos.below()).isSolid();
	}
	@Override
	protected void baseTick() {
		targetSelector.tick();
		goalSelector.tick();
		Vec3 target = navigation.target();
		// Steps straight toward the target, ignoring collisions; Minecraft follows found paths via
		// a move control.
		if (target != null && !isRemoved()) {
			double step = getAttributeValue(Attributes.MOVEMENT_SPEED) * navigation.speedModifier();
			double distance = position().distanceTo(target);
			if (distance <= step) {
				setPos(target);
				navigation.stop();
			} else {
				double f = step / distance;
				setPos(position().add((target.x() - getX()) * f, (target.y() - getY()) * f, (target.z() - getZ()) * f));
			}
		}
	}
}
