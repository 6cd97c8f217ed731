// Stand-in for Minecraft's TreeConfiguration: the providers and placers of a tree.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

/**
 * Holds tree settings without Minecraft's decorators or root placer.
 */
public final class TreeConfiguration implements FeatureConfiguration {
	private BlockStateProvider trunkProvider;
	private StraightTrunkPlacer trunkPlacer;
	private BlockStateProvider foliageProvider;
	private BlobFoliagePlacer foliagePlacer;
	private TwoLayersFeatureSize minimumSize;
	private boolean ignoreVines;
	private BlockStateProvider belowTrunkProvider;
	public static class TreeConfigurationBuilder {
		private final TreeConfiguration config = new TreeConfiguration();
		public TreeConfigurationBuilder(BlockStateProvider trunkProvider, StraightTrunkPlacer trunkPlacer, BlockStateProvider foliageProvider, BlobFoliagePlacer foliagePlacer, TwoLayersFeatureSize minimumSize) {
			config.trunkProvider = trunkProvider;
			config.trunkPlacer = trunkPlacer;
			config.foliageProvider = foliageProvider;
			config.foliagePlacer = foliagePlacer;
			config.minimumSize = minimumSize;
		}
		public TreeConfigurationBuilder ignoreVines() {
			config.ignoreVines = true;
			return this;
		}
		public TreeConfigurationBuilder belowTrunkProvider(BlockStateProvider belowTrunkProvider) {
			config.belowTrunkProvider = belowTrunkProvider;
			return this;
		}
		/**
		 * Returns the object being filled, so later builder calls change it; Minecraft's build
		 * makes a new one.
		 */
		public TreeConfiguration build() {
			return config;
		}
	}
}
