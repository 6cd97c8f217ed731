// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: wandering is not simulated, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
	}
	@Override
	public boolean canUse() {
		return false;
	}
}