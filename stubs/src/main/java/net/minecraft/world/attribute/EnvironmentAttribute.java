// Stand-in for Minecraft's EnvironmentAttribute: a typed value that biomes and timelines set, with a default.
package net.minecraft.world.attribute;

public final class EnvironmentAttribute<T> {
	private final AttributeType<T> type;
	private final T defaultValue;
	private final boolean syncable;
	private EnvironmentAttribute(AttributeType<T> type, T defaultValue, boolean syncable) {
		this.type = type;
		this.defaultValue = defaultValue;
		this.syncable = syncable;
	}
	public static <T> Builder<T> builder(AttributeType<T> type) {
		return new Builder<>(type);
	}
	public AttributeType<T> type() {
		return type;
	}
	public T defaultValue() {
		return defaultValue;
	}
	public static class Builder<T> {
		private final AttributeType<T> type;
		private T defaultValue;
		private boolean syncable;
		private Builder(AttributeType<T> type) {
			this.type = type;
		}
		public Builder<T> defaultValue(T defaultValue) {
			this.defaultValue = defaultValue;
			return this;
		}
		public Builder<T> syncable() {
			this.syncable = true;
			return this;
		}
		public EnvironmentAttribute<T> build() {
			return new EnvironmentAttribute<>(type, defaultValue, syncable);
		}
	}
}