// Stand-in for Minecraft's MoveToBlockGoal: after a countdown, walks a mob to the nearest valid block in range.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
	protected final PathfinderMob mob;
	public final double speedModifier;
	protected int nextStartTick;
	protected BlockPos blockPos = BlockPos.ZERO;
	private boolean reachedTarget;
	private final int searchRange;
	private final int verticalSearchRange = 1;
	public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.searchRange = searchRange;
	}
	@Override
	public boolean canUse() {
		if (nextStartTick > 0) {
			nextStartTick--;
			return false;
		}
		nextStartTick = nextStartTick(mob);
		return findNearestBlock();
	}
	@Override
	public boolean canContinueToUse() {
		// No time limit here; Minecraft also stops after too many ticks without arriving.
		return isValidTarget(mob.level(), blockPos);
	}
	@Override
	public void start() {
		moveMobToBlock();
	}
	@Override
	public void tick() {
		if (getMoveToTarget().getCenter().distanceTo(mob.position()) > acceptedDistance()) {
			reachedTarget = false;
			moveMobToBlock();
		} else {
			reachedTarget = true;
		}
	}
	protected void moveMobToBlock() {
		BlockPos target = getMoveToTarget();
		mob.getNavigation().moveTo(target.getX() + 0.5, target.getY() + 0.5, target.getZ() + 0.5, speedModifier);
	}
	protected BlockPos getMoveToTarget() {
		return blockPos.above();
	}
	public double acceptedDistance() {
		return 1.0;
	}
	protected boolean isReachedTarget() {
		return reachedTarget;
	}
	protected int nextStartTick(PathfinderMob mob) {
		// A fixed 200 ticks here; Minecraft waits 200 plus a random amount under 200, adjusted for
		// tick rate.
		return 200;
	}
	protected boolean findNearestBlock() {
		BlockPos origin = mob.blockPosition();
		BlockPos best = null;
		double bestDistance = Double.MAX_VALUE;
		for (int dy = -verticalSearchRange; dy <= verticalSearchRange; dy++) {
			for (int dx = -searchRange; dx <= searchRange; dx++) {
				for (int dz = -searchRange; dz <= searchRange; dz++) {
					BlockPos pos = origin.offset(dx, dy, dz);
					double distance = pos.getCenter().distanceTo(mob.position());
					if (distance < bestDistance && isValidTarget(mob.level(), pos)) {
						best = pos;
						bestDistance = distance;
					}
				}
			}
		}
		if (best == null) {
			return false;
		}
		blockPos = best;
		return true;
	}
	protected abstract boolean isValidTarget(LevelReader level, BlockPos pos);
}
