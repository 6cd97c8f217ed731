// Stand-in for Minecraft's Timeline: keyframed environment attribute tracks repeating on a world clock.
package net.minecraft.world.timeline;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.util.EasingType;
import net.minecraft.world.attribute.EnvironmentAttribute;
import net.minecraft.world.clock.WorldClock;

public record Timeline(Holder<WorldClock> clock, int periodTicks, Map<EnvironmentAttribute<?>, Track<?>> tracks) {
	public static Builder builder(Holder<WorldClock> clock) {
		return new Builder(clock);
	}
	public static class Builder {
		private final Holder<WorldClock> clock;
		private int periodTicks;
		private final Map<EnvironmentAttribute<?>, Track<?>> tracks = new LinkedHashMap<>();
		private Builder(Holder<WorldClock> clock) {
			this.clock = clock;
		}
		public Builder setPeriodTicks(int periodTicks) {
			this.periodTicks = periodTicks;
			return this;
		}
		public <T> Builder addTrack(EnvironmentAttribute<T> attribute, Consumer<Track<T>> builder) {
			Track<T> track = new Track<>();
			builder.accept(track);
			tracks.put(attribute, track);
			return this;
		}
		public Timeline build() {
			return new Timeline(clock, periodTicks, tracks);
		}
	}
	public static class Track<T> {
		private EasingType easing;
		private final List<Keyframe<T>> keyframes = new ArrayList<>();
		public void setEasing(EasingType easing) {
			this.easing = easing;
		}
		public void addKeyframe(int ticks, T value) {
			keyframes.add(new Keyframe<>(ticks, value));
		}
	}
	public record Keyframe<T>(int ticks, T value) {
	}
}