// Stand-in for Minecraft's ZombieAttackGoal: combat is not simulated (no mob has a target), so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.zombie.Zombie;

public class ZombieAttackGoal extends Goal {
	public ZombieAttackGoal(Zombie zombie, double speedModifier, boolean followingTargetEvenIfNotSeen) {
	}
	@Override
	public boolean canUse() {
		return false;
	}
}