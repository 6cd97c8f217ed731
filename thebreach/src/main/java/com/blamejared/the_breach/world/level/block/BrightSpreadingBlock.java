/*
 * When a player breaks this block on the server, spreads BRIGHT_SPREAD faces onto nearby blocks
 * tagged BRIGHT_CAN_SPREAD_ON. It first gathers candidates through random hops from the broken
 * position. Each candidate then has a chance to add faces to its air, water-source or existing
 * BRIGHT_SPREAD neighbours, with a sound, game event and particle for each face. On the client
 * only the parent method runs.
 */
package com.blamejared.the_breach.world.level.block;

import com.blamejared.the_breach.tags.TBTags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.util.Util;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public class BrightSpreadingBlock extends Block {
    public BrightSpreadingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
    
    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        if(level instanceof ServerLevel serverLevel) {
            final RandomSource random = level.getRandom();
            final Set<BlockPos> candidates = new HashSet<>();
            // Each of the six directions is tried once in random order, jumping 1 to 3 blocks. A
            // tagged hit is kept and starts a second round of six hops of the same length. The set
            // drops duplicates, so there are at most 6 + 36 = 42 candidates.
            for(Direction direct : Util.shuffledCopy(Direction.values(), random)) {
                final BlockPos directPos = pos.relative(direct, random.nextInt(1, 4));
                if(level.getBlockState(directPos).is(TBTags.Blocks.BRIGHT_CAN_SPREAD_ON)) {
                    candidates.add(directPos);
                    for(Direction adj : Util.shuffledCopy(Direction.values(), random)) {
                        final BlockPos relativePos = directPos.relative(adj, random.nextInt(1, 4));
                        if(level.getBlockState(relativePos).is(TBTags.Blocks.BRIGHT_CAN_SPREAD_ON)) {
                            candidates.add(relativePos);
                        }
                    }
                }
            }
            for(BlockPos candidate : candidates) {
                // Each candidate goes on with probability 0.25; a nextDouble of 0.25 or more skips
                // it.
                if(random.nextDouble() >= 0.25) {
                    continue;
                }
                for(Direction dir : Util.shuffledCopy(Direction.values(), random)) {
                    final BlockPos neighbourPos = candidate.relative(dir);
                    BlockState neighbourState = level.getBlockState(neighbourPos);
                    final Direction opposite = dir.getOpposite();
                    // Air becomes a fresh BRIGHT_SPREAD and a water source a waterlogged one. An
                    // existing BRIGHT_SPREAD keeps its faces. Any other state, including flowing
                    // water, fails the check below and is left as it is.
                    if(neighbourState.isAir()) {
                        neighbourState = TBBlocks.BRIGHT_SPREAD.get().defaultBlockState();
                    } else if(neighbourState.is(Blocks.WATER) && neighbourState.getFluidState().isSource()) {
                        neighbourState = TBBlocks.BRIGHT_SPREAD.get()
                                .defaultBlockState()
                                .setValue(MultifaceBlock.WATERLOGGED, true);
                    }
                    
                    // opposite is the neighbour's side facing back at the candidate, so the new
                    // face lies against the candidate. A neighbour that already has that face is
                    // skipped, so no effects fire without a change.
                    if(neighbourState.is(TBBlocks.BRIGHT_SPREAD.get()) && !MultifaceBlock.hasFace(neighbourState, opposite)) {
                        level.playSound(null, neighbourPos, SoundEvents.BUBBLE_POP, SoundSource.BLOCKS, 1, 1);
                        // The game event's context carries the broken block's state, not the
                        // placed one.
                        level.gameEvent(GameEvent.BLOCK_PLACE, neighbourPos, GameEvent.Context.of(state));
                        final Vec3 center = neighbourPos.getCenter();
                        serverLevel.sendParticles(ParticleTypes.BUBBLE_POP, false, true, center.x(), center.y(), center.z(), 1, 0.0, 0.04, 0.0, 0.0);
                        level.setBlock(neighbourPos, neighbourState.setValue(MultifaceBlock.getFaceProperty(opposite), true), Block.UPDATE_ALL);
                    }
                }
            }
        }
        // The parent handling runs last on both sides and supplies the returned state.
        return super.playerWillDestroy(level, pos, state, player);
    }
}
