// Stand-in for Minecraft's PathNavigation: the point a mob walks to and at what speed modifier (no path finding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class PathNavigation {
	private @Nullable Vec3 target;
	private double speedModifier;
	public boolean moveTo(double x, double y, double z, double speedModifier) {
		this.target = new Vec3(x, y, z);
		this.speedModifier = speedModifier;
		return true;
	}
	public void stop() {
		target = null;
	}
	public @Nullable Vec3 target() {
		return target;
	}
	public double speedModifier() {
		return speedModifier;
	}
}