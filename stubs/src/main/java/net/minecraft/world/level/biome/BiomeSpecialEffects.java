// Stand-in for Minecraft's BiomeSpecialEffects: a biome's water and grass colours (ARGB).
package net.minecraft.world.level.biome;

public record BiomeSpecialEffects(int waterColor, int grassColorOverride) {
	public static class Builder {
		private int waterColor;
		private int grassColorOverride;
		public Builder waterColor(int waterColor) {
			this.waterColor = waterColor;
			return this;
		}
		public Builder grassColorOverride(int grassColorOverride) {
			this.grassColorOverride = grassColorOverride;
			return this;
		}
		/**
		 * Unset colours build as 0 here, whereas Minecraft requires a water colour and leaves an
		 * unset grass override absent.
		 */
		public BiomeSpecialEffects build() {
			return new BiomeSpecialEffects(waterColor, grassColorOverride);
		}
	}
}
