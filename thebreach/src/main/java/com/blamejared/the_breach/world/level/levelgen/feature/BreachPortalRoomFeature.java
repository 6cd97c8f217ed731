/*
 * Carves a room around the origin, lines it with DISMAL and marks a portal spot. place first scans
 * a 12 by 12 footprint six blocks tall without writing anything, aborting if any floor or ceiling
 * block is not solid and counting two-high openings in the side walls at the origin's level. Only
 * with one to five openings does it carve: wall cells on solid ground become DISMAL, the rest of
 * the shell and the inside become cave air. It then sets a 2x2 portal when the configuration is
 * complete and always puts eight BRIGHT blocks beside that square.
 */
package com.blamejared.the_breach.world.level.levelgen.feature;

import com.blamejared.the_breach.world.level.block.TBBlocks;
import com.blamejared.the_breach.world.level.levelgen.feature.configurations.BreachPortalConfiguration;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.Codec;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

import org.slf4j.Logger;

public class BreachPortalRoomFeature extends Feature<BreachPortalConfiguration> {
    
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Cave air rather than plain air is used for every carved cell.
     */
    private static final BlockState AIR = Blocks.CAVE_AIR.defaultBlockState();
    
    public BreachPortalRoomFeature(Codec<BreachPortalConfiguration> codec) {
        
        super(codec);
    }
    
    @Override
    public boolean place(FeaturePlaceContext<BreachPortalConfiguration> context) {
        
        
        // Accepts any state not in FEATURES_CANNOT_REPLACE; safeSetBlock only writes when the
        // current state passes this test.
        Predicate<BlockState> replaceableTag = Feature.isReplaceable(BlockTags.FEATURES_CANNOT_REPLACE);
        BlockPos origin = context.origin();
        WorldGenLevel level = context.level();
        
        // Offsets span -5..6 on x and z and -1..4 on y, a 12x6x12 box; the carved interior runs up
        // to hr.
        int hr = 3;
        int xr = 4;
        int minX = -xr - 1;
        int maxX = xr + 2;
        int minY = -1;
        int maxY = 4;
        int zr = 4;
        int minZ = -zr - 1;
        int maxZ = zr + 2;
        
        int holeCount = 0;
        
        for(int dx = minX; dx <= maxX; dx++) {
            for(int dy = minY; dy <= maxY; dy++) {
                for(int dz = minZ; dz <= maxZ; dz++) {
                    
                    BlockPos holePos = origin.offset(dx, dy, dz);
                    boolean solid = level.getBlockState(holePos).isSolid();
                    // Returning from inside the scan is harmless because nothing has been written
                    // yet, so a rejected spot leaves the world unchanged.
                    if(dy == minY && !solid) {
                        return false;
                    }
                    if(dy == maxY && !solid) {
                        return false;
                    }
                    // An opening is a perimeter column at the origin's level whose block and the
                    // one above it are both empty.
                    if((dx == minX || dx == maxX || dz == minZ || dz == maxZ) && dy == 0 && level.isEmptyBlock(holePos) && level.isEmptyBlock(holePos.above())) {
                        ++holeCount;
                    }
                }
            }
        }
        
        // Zero openings or more than five rejects the spot; for example three two-high doorways
        // give holeCount 3 and the room is built.
        if(holeCount >= 1 && holeCount <= 5) {
            
            for(int dx = minX; dx <= maxX; dx++) {
                // Columns are walked from the top down, so the solid-below test on a shell cell
                // reads the block beneath before this pass has changed it.
                for(int dy = hr; dy >= minY; dy--) {
                    for(int dz = minZ; dz <= maxZ; dz++) {
                        
                        BlockPos wallPos = origin.offset(dx, dy, dz);
                        BlockState wallState = level.getBlockState(wallPos);
                        // Shell cells here are the four side faces and the floor.
                        if(dx == minX || dy == minY || dz == minZ || dx == maxX || dy == maxY || dz == maxZ) {
                            // A shell cell stays wall only at the bottom of the world or on solid
                            // ground; a solid one then becomes DISMAL and a non-solid one is left
                            // as it is.
                            if(wallPos.getY() < level.getMinY() || level.getBlockState(wallPos.below()).isSolid()) {
                                if(wallState.isSolid()) {
                                    
                                    safeSetBlock(level, wallPos, TBBlocks.DISMAL.get().defaultBlockState(), replaceableTag);
                                }
                            } else {
                                
                                // Shell cells over non-solid ground become cave air directly,
                                // without the replaceable check.
                                level.setBlock(wallPos, AIR, Block.UPDATE_CLIENTS);
                            }
                        } else {
                            
                            // Inside cells, from the floor level up to hr, are hollowed to cave
                            // air where replaceable.
                            safeSetBlock(level, wallPos, AIR, replaceableTag);
                        }
                    }
                }
            }
            
            // The four portal blocks form a 2x2 square at the origin's level, from the origin to
            // its south-east neighbour.
            if(context.config().complete()) {
                
                safeSetBlock(level, origin, TBBlocks.BREACH_PORTAL.get().defaultBlockState(), replaceableTag);
                safeSetBlock(level, origin.east(), TBBlocks.BREACH_PORTAL.get().defaultBlockState(), replaceableTag);
                safeSetBlock(level, origin.south(), TBBlocks.BREACH_PORTAL.get().defaultBlockState(), replaceableTag);
                safeSetBlock(level, origin.south().east(), TBBlocks.BREACH_PORTAL.get().defaultBlockState(), replaceableTag);
            }
            
            // Eight BRIGHT blocks fill the cells touching the 2x2 square's edges, two per side
            // with the corners left out, placed whether or not the portal is.
            safeSetBlock(level, origin.north(), TBBlocks.BRIGHT.get().defaultBlockState(), replaceableTag);
            safeSetBlock(level, origin.east().north(), TBBlocks.BRIGHT.get().defaultBlockState(), replaceableTag);
            safeSetBlock(level, origin.west(), TBBlocks.BRIGHT.get().defaultBlockState(), replaceableTag);
            safeSetBlock(level, origin.west().south(), TBBlocks.BRIGHT.get().defaultBlockState(), replaceableTag);
            
            safeSetBlock(level, origin.east().east(), TBBlocks.BRIGHT.get().defaultBlockState(), replaceableTag);
            safeSetBlock(level, origin.east().east().south(), TBBlocks.BRIGHT.get().defaultBlockState(), replaceableTag);
            safeSetBlock(level, origin.east().south().south(), TBBlocks.BRIGHT.get().defaultBlockState(), replaceableTag);
            safeSetBlock(level, origin.south().south(), TBBlocks.BRIGHT.get().defaultBlockState(), replaceableTag);
            
            return true;
        }
        
        return false;
    }
}
