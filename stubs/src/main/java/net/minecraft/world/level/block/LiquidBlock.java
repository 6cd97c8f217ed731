// Stand-in for Minecraft's LiquidBlock: a fluid's source block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
	public LiquidBlock(Properties properties) {
		super(properties);
	}
	@Override
	protected FluidState getFluidState(BlockState state) {
		return FluidState.WATER_SOURCE;
	}
}