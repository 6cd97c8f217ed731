/*
 * Scatters AMBIANT blocks into buried solid spots near random open pockets. place samples
 * positions around the origin; for each open one it walks the configured distances outward in
 * shuffled directions and replaces the first solid block with no air beside it, then moves on to
 * the next sample. The SearchArea enum supplies the direction combinations and the offsetting
 * along them. The result is true if at least one block was placed.
 */
package com.blamejared.the_breach.world.level.levelgen.feature;

import com.blamejared.the_breach.world.level.block.TBBlocks;
import com.blamejared.the_breach.world.level.levelgen.feature.configurations.AmbianceConfiguration;
import com.mojang.serialization.Codec;

import java.util.Collection;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.util.Util;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class AmbianceFeature extends Feature<AmbianceConfiguration> {
    
    public AmbianceFeature(Codec<AmbianceConfiguration> codec) {
        
        super(codec);
    }
    
    @Override
    public boolean place(FeaturePlaceContext<AmbianceConfiguration> context) {
        
        boolean placed = false;
        RandomSource random = context.random();
        WorldGenLevel level = context.level();
        AmbianceConfiguration config = context.config();
        BlockPos origin = context.origin();
        
        // Eight random positions, each within 16 blocks of the origin on every axis.
        Iterable<BlockPos> potentials = BlockPos.randomInCube(random, 8, origin, 16);
        
        samples:
        for(BlockPos working : potentials) {
            // A sampled position that is not air or water is skipped.
            if(!isAirOrWater(level.getBlockState(working))) {
                continue;
            }
            
            // Directions are shuffled once per sample and that order is reused for every distance,
            // so no side is always tried first.
            Collection<SearchArea> areas = SearchArea.allShuffled(random);
            // One mutable position is reused for every probe; the origin is only a starting value,
            // since each probe first resets it to the sample.
            BlockPos.MutableBlockPos pos = origin.mutable();
            
            // Distances are tried in configuration order, each in all directions before the next,
            // so earlier entries win; an empty list places nothing.
            for(Integer step : config.searchAreas()) {
                for (SearchArea area : areas) {
                    
                    // Offsets are measured from the sampled position.
                    pos.set(working);
                    // The offset is 1 + step per axis, so step 2 along NORTH_EAST_UP moves 3
                    // north, 3 east and 3 up, a change of (+3, +3, -3) in x, y, z.
                    area.movePos(pos, 1 + step);
                    
                    // Only solid spots that are not exposed to air are replaced
                    if (isAirOrWater(level.getBlockState(pos)) || (isAdjacentToAir(level::getBlockState, pos))) {
                        continue;
                    }
                    
                    // UPDATE_CLIENTS sends the change to clients without notifying neighbouring
                    // blocks.
                    level.setBlock(pos, TBBlocks.AMBIANT.get().defaultBlockState(), Block.UPDATE_CLIENTS);
                    placed = true;
                    // At most one block is placed per sample, so one call places at most eight.
                    continue samples;
                }
            }
        }
        return placed;
    }
    
    
    /**
     * Water counts as open space alongside air, so a sample may sit in water and a target must be
     * neither.
     */
    private static boolean isAirOrWater(BlockState state) {
        
        return state.isAir() || state.is(Blocks.WATER);
    }
    
    /**
     * 24 offset patterns: every neighbouring direction of a block except straight up and straight
     * down.
     */
    private enum SearchArea {
        
        NORTH_UP(Direction.NORTH, Direction.UP),
        NORTH(Direction.NORTH),
        NORTH_DOWN(Direction.NORTH, Direction.DOWN),
        NORTH_EAST_UP(Direction.NORTH, Direction.EAST, Direction.UP),
        NORTH_EAST(Direction.NORTH, Direction.EAST),
        NORTH_EAST_DOWN(Direction.NORTH, Direction.EAST, Direction.DOWN),
        NORTH_WEST_UP(Direction.NORTH, Direction.WEST, Direction.UP),
        NORTH_WEST(Direction.NORTH, Direction.WEST),
        NORTH_WEST_DOWN(Direction.NORTH, Direction.WEST, Direction.DOWN),
        SOUTH_UP(Direction.SOUTH, Direction.UP),
        SOUTH(Direction.SOUTH),
        SOUTH_DOWN(Direction.SOUTH, Direction.DOWN),
        SOUTH_EAST_UP(Direction.SOUTH, Direction.EAST, Direction.UP),
        SOUTH_EAST(Direction.SOUTH, Direction.EAST),
        SOUTH_EAST_DOWN(Direction.SOUTH, Direction.EAST, Direction.DOWN),
        SOUTH_WEST_UP(Direction.SOUTH, Direction.WEST, Direction.UP),
        SOUTH_WEST(Direction.SOUTH, Direction.WEST),
        SOUTH_WEST_DOWN(Direction.SOUTH, Direction.WEST, Direction.DOWN),
        EAST_UP(Direction.EAST, Direction.UP),
        EAST(Direction.EAST),
        EAST_DOWN(Direction.EAST, Direction.DOWN),
        WEST_UP(Direction.WEST, Direction.UP),
        WEST(Direction.WEST),
        WEST_DOWN(Direction.WEST, Direction.DOWN);
        
        private final Direction[] directions;
        
        SearchArea(Direction... directions) {
            
            this.directions = directions;
        }
        
        /**
         * Returns all areas in an order drawn from the given random source.
         */
        public static Collection<SearchArea> allShuffled(RandomSource random) {
            
            return Util.shuffledCopy(SearchArea.values(), random);
        }
        
        /**
         * Moves step blocks along each listed direction in turn, so a diagonal travels step on
         * every axis rather than step in total; the position is changed in place.
         */
        public void movePos(BlockPos.MutableBlockPos pos, int step) {
            
            for(Direction direction : this.directions) {
                pos.move(direction, step);
            }
        }
    }
}
