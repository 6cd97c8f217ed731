// Stand-in for Minecraft's FluidState: the fluid in a block, and whether it is a source.
package net.minecraft.world.level.material;

public record FluidState(Fluid fluid, boolean isSource) {
	public static final Fluid WATER = new Fluid();
	public static final FluidState EMPTY = new FluidState(new Fluid(), false);
	public static final FluidState WATER_SOURCE = new FluidState(WATER, true);
	public boolean isEmpty() {
		return this == EMPTY;
	}
}