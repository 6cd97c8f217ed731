// Stand-in for Minecraft's GoalSelector: runs the highest-priority goal that can run.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

import org.jspecify.annotations.Nullable;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();
	/**
	 * Only one goal runs at once here; Minecraft runs several whose control flags don't conflict.
	 */
	private @Nullable WrappedGoal running;
	public void addGoal(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(WrappedGoal::priority));
	}
	public void tick() {
		if (running != null && !running.goal().canContinueToUse()) {
			running.goal().stop();
			running = null;
		}
		for (WrappedGoal candidate : goals) {
			if (running != null && candidate.priority() >= running.priority()) {
				break;
			}
			if (candidate.goal().canUse()) {
				if (running != null) {
					running.goal().stop();
				}
				running = candidate;
				candidate.goal().start();
				break;
			}
		}
		if (running != null) {
			running.goal().tick();
		}
	}
	private record WrappedGoal(int priority, Goal goal) {
	}
}
