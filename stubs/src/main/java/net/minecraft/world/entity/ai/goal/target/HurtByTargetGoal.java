// Stand-in for Minecraft's HurtByTargetGoal: combat is not simulated (nothing hurts a mob), so it never starts.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
	}

	public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) {
		return this;
	}

	@Override
	public boolean canUse() {
		return false;
	}
}
