package com.blamejared.the_breach.world.level.dimension;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.tags.TBTags;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.dimension.DimensionType;

public class TBDimensionTypes {
	
	public static final ResourceKey<DimensionType> THE_BREACH = TBConstants.rc(Registries.DIMENSION_TYPE, "the_breach");
	
	/**
	 * Y -64 to Y 319, the same as TBNoiseGeneratorSettings. Like the nether router it generates
	 * with, it has a ceiling and no sky light. Its timelines are the ones tagged IN_THE_BREACH.
	 */
	public static void bootstrap(BootstrapContext<DimensionType> context) {
		
		context.register(THE_BREACH, new DimensionType(false, true, -64, 384, TBTags.Blocks.INFINIBURN_THE_BREACH, context.lookup(Registries.TIMELINE).getOrThrow(TBTags.Timelines.IN_THE_BREACH)));
	}
}
