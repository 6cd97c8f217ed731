// Stand-in for Minecraft's Goal: something a mob can start, tick and stop.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	public abstract boolean canUse();
	public boolean canContinueToUse() {
		return canUse();
	}
	public void start() {
	}
	public void stop() {
	}
	public void tick() {
	}
}