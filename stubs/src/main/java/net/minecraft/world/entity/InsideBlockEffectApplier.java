// Stand-in for Minecraft's InsideBlockEffectApplier: collects effects of blocks an entity is inside (none are applied here).
package net.minecraft.world.entity;

public interface InsideBlockEffectApplier {
	InsideBlockEffectApplier NOOP = new InsideBlockEffectApplier() { };
}