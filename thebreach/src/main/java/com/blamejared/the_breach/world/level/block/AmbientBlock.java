/*
 * Gives a block ambient behaviour on its random ticks. On one tick in ten it picks one of four
 * equally likely actions: a tuff step sound, a zombie ambient sound, growing or eroding one nearby
 * DISMAL block, or spawning one Bleak on top of a nearby DISMAL block. It keeps no state of its
 * own.
 */
package com.blamejared.the_breach.world.level.block;

import com.blamejared.the_breach.Util;
import com.blamejared.the_breach.world.entity.TBEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AmbientBlock extends Block {
    public AmbientBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
    
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The inherited random-tick logic runs first, before any ambient effect.
        super.randomTick(state, level, pos, random);
        // nextInt(10) returns 0 to 9, so matching 1 gives a 10% chance per random tick.
        if(random.nextInt(10) == 1) {
            switch(random.nextInt(4)) {
                // Volume is a whole number from 5 to 9, because the upper bound is exclusive.
                // Pitch falls in [0, 1).
                case 0 -> level.playSound(null, pos, SoundEvents.TUFF_STEP, SoundSource.AMBIENT, random.nextInt(5, 10), random.nextFloat());
                case 1 -> {
                    // Samples 64 random positions within 6 blocks of this one on each axis. The
                    // loop breaks at the first change, so at most one block is added or removed
                    // per tick.
                    for(final BlockPos blockPos : BlockPos.randomInCube(random, 64, pos, 6)) {
                        final BlockState checking = level.getBlockState(blockPos);
                        // Growth: an air position that Util.isAdjacentTo accepts for DISMAL
                        // becomes DISMAL. UPDATE_CLIENTS sends the change to clients without
                        // neighbour updates.
                        if(checking.isAir() && Util.isAdjacentTo(level::getBlockState, blockPos, TBBlocks.DISMAL.get())) {
                            level.setBlock(blockPos, TBBlocks.DISMAL.get().defaultBlockState(), Block.UPDATE_CLIENTS);
                            break;
                        }
                        
                        // Erosion is checked only when the same position was not grown. A DISMAL
                        // block that Util.isAdjacentToAir accepts is removed.
                        if(TBBlocks.DISMAL.get() == checking.getBlock() && Util.isAdjacentToAir(level::getBlockState, blockPos)) {
                            level.setBlock(blockPos, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
                            // Broadcasts level event 2001 with the id of the state read before
                            // removal, since the block is already air at this point.
                            level.levelEvent(null, 2001, blockPos, Block.getId(checking));
                            break;
                        }
                    }
                }
                case 2 -> level.playSound(null, pos, SoundEvents.ZOMBIE_AMBIENT, SoundSource.AMBIENT, random.nextInt(5, 10), random.nextFloat());
                case 3 -> {
                    for(final BlockPos blockPos : BlockPos.randomInCube(random, 64, pos, 6)) {
                        final BlockState checking = level.getBlockState(blockPos);
                        // Only air directly above DISMAL qualifies. The first qualifying sample
                        // gets one Bleak with reason SPAWNER, and nothing spawns if none of the 64
                        // samples qualify.
                        if(checking.isAir() && level.getBlockState(blockPos.below()).is(TBBlocks.DISMAL.get())) {
                            TBEntityTypes.BLEAK.get().spawn(level, blockPos, EntitySpawnReason.SPAWNER);
                            break;
                        }
                    }
                }
            }
        }
    }
}
