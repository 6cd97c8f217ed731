/*
 * Portal block that moves entities between the breach dimension and other dimensions. entityInside
 * marks entities that may travel as inside the portal, after which the game asks
 * getPortalDestination for a TeleportTransition. Entering the breach scans down for ground and
 * clears a landing platform with createPlatform, while leaving it sends the entity to the respawn
 * point of the current level. updateShape removes portal blocks that lose horizontal neighbours.
 * getOrCreatePortalShape builds the frame pattern once and caches it in a static field shared by
 * all instances.
 */
package com.blamejared.the_breach.world.level.block;

import com.blamejared.the_breach.world.entity.monster.zombie.Bleak;
import com.blamejared.the_breach.world.level.dimension.TBLevelStems;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.Relative;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;
import net.minecraft.world.level.block.state.predicate.BlockStatePredicate;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class BreachPortalBlock extends Block implements Portal {

    /**
     * Stays null until the first call to getOrCreatePortalShape, then holds the pattern reused by
     * every later call.
     */
    private static @Nullable BlockPattern portalShape;

    public BreachPortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier, boolean isPrecise) {
        // Don't let bleaks go through portals, cheeky buggers
        if (entity instanceof Bleak) {
            // Creates an explosion of power 3 at the block's minimum-corner coordinates, caused by
            // the Bleak and breaking blocks. The early return keeps the Bleak from being marked
            // inside the portal.
            level.explode(entity, pos.getX(), pos.getY(), pos.getZ(), 3.0F, Level.ExplosionInteraction.BLOCK);
            return;
        }
        // canUsePortal(false) filters out entities that may not travel. setAsInsidePortal hands
        // this portal and position to the entity's portal handling.
        if (entity.canUsePortal(false)) {
            entity.setAsInsidePortal(this, pos);
        }
    }

    @Override
    public @Nullable TeleportTransition getPortalDestination(ServerLevel currentLevel, Entity entity, BlockPos portalEntryPos) {
        final LevelData.RespawnData respawnData = currentLevel.getRespawnData();
        final ResourceKey<Level> currentDimension = currentLevel.dimension();
        // The direction of travel depends only on the current dimension. Inside the breach the
        // target is the dimension in the current level's respawn data; from any other dimension
        // the target is the breach.
        final var fromBreach = currentDimension == TBLevelStems.THE_BREACH_LEVEL;
        final ResourceKey<Level> newDimension = fromBreach ? respawnData.dimension() : TBLevelStems.THE_BREACH_LEVEL;

        final var newLevel = currentLevel.getServer().getLevel(newDimension);
        // Returning null means no teleport happens, as when the server has no level for the target
        // key.
        if (newLevel == null) {
            return null;
        }

        Vec3 spawnPos;
        final float yRot;
        final float xRot;
        final Set<Relative> relatives;

        if (!fromBreach) {
            // The search starts at y 128 at the portal's x and z, whatever the entry height.
            final var fallbackHeight = 128;
            final var portalPos = portalEntryPos.mutable().setY(fallbackHeight);

            // Scan downwards for the first solid block below an air gap
            var foundGround = false;
            var foundAir = false;
            // move(DOWN) runs before each read, so the first block tested is y 127, and the scan
            // stops once it reaches minY + 20. Ground is a non-air block found after at least one
            // air block, and the position stays on that block. For example, air from 127 down to
            // 61 with stone at 60 leaves portalPos at y 60.
            while (!foundGround && portalPos.getY() > newLevel.getMinY() + 20) {
                if (newLevel.getBlockState(portalPos.move(Direction.DOWN)).isAir()) {
                    foundAir = true;
                } else if (foundAir) {
                    foundAir = false;
                    foundGround = true;
                }
            }

            // Covers both running out of height and a column with no solid block below air; either
            // way the position goes back to y 128.
            if (!foundGround) {
                portalPos.setY(fallbackHeight);
            }

            spawnPos = portalPos.getBottomCenter();
            // In the example, spawnPos is at y 60.0 and the platform origin is y 59.
            // createPlatform lays DISMAL at y 58 and clears y 59 to 61 across a 5 by 5 area, which
            // replaces the found ground block.
            BreachPortalBlock.createPlatform(newLevel, BlockPos.containing(spawnPos).below());
            yRot = Direction.WEST.toYRot();
            xRot = 0.0F;
            // DELTA is relative, and X_ROT is relative with xRot 0, so the entity keeps its pitch;
            // yaw is set outright to face west.
            relatives = Relative.union(Relative.DELTA, Set.of(Relative.X_ROT));

            if (entity instanceof ServerPlayer) {
                // Players drop one block, to y 59.0 in the example, which puts them on the DISMAL
                // floor. Other entities stay at the height of the ground block.
                spawnPos = spawnPos.subtract(0.0D, 1.0D, 0.0D);
            }
        } else {
            yRot = respawnData.yaw();
            xRot = respawnData.pitch();
            relatives = Relative.union(Relative.DELTA, Relative.ROTATION);
            if (entity instanceof ServerPlayer serverPlayer) {
                // Players leave through their own respawn-position lookup and skip the transition
                // built below.
                return serverPlayer.findRespawnPositionAndUseSpawnBlock(false, TeleportTransition.DO_NOTHING);
            }
            
            // Non-players go to the respawn position after adjustSpawnLocation adjusts it for the
            // target level. Their rotation comes from the respawn yaw and pitch, applied as
            // relative ROTATION.
            spawnPos = entity.adjustSpawnLocation(newLevel, respawnData.pos()).getBottomCenter();
        }

        // Velocity is zeroed. On arrival the portal sound plays first, then a portal ticket is
        // placed.
        return new TeleportTransition(newLevel, spawnPos, Vec3.ZERO, yRot, xRot, relatives, TeleportTransition.PLAY_PORTAL_SOUND.then(TeleportTransition.PLACE_PORTAL_TICKET));
    }

    /**
     * Rewrites a 5 by 5 area four layers tall around origin. Layer origin.y - 1 becomes DISMAL,
     * and origin.y through origin.y + 2 become air.
     */
    public static void createPlatform(ServerLevelAccessor newLevel, BlockPos origin) {
        final var pos = origin.mutable();
        final var width = 2;
        for (var z = -width; z <= width; z++) {
            for (var x = -width; x <= width; x++) {
                for (var y = -1; y < 3; y++) {
                    // The single mutable pos is reset to origin before each offset so that the
                    // moves do not add up.
                    final var blockPos = pos.set(origin).move(x, y, z);
                    final var block = y == -1 ? TBBlocks.DISMAL.get() : Blocks.AIR;
                    // Blocks already in the wanted state are left alone. All other blocks are
                    // written with UPDATE_ALL.
                    if (!newLevel.getBlockState(blockPos).is(block)) {
                        newLevel.setBlock(blockPos, block.defaultBlockState(), Block.UPDATE_ALL);
                    }
                }
            }
        }
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction directionToNeighbour, BlockPos neighbourPos, BlockState neighbourState, RandomSource random) {
        // Any neighbour change rechecks all four horizontal sides, not only the side that changed.
        // One air side turns this block to air, and that change updates its neighbours in turn, so
        // the clearing spreads through connected portal blocks.
        for (var direction : Direction.Plane.HORIZONTAL) {
            if (level.getBlockState(pos.relative(direction)).isAir()) {
                return Blocks.AIR.defaultBlockState();
            }
        }

        return super.updateShape(state, level, ticks, pos, directionToNeighbour, neighbourPos, neighbourState, random);
    }

    @Override
    protected boolean skipRendering(BlockState state, BlockState neighborState, Direction direction) {
        // Faces between two portal blocks are not drawn.
        return neighborState.is(this) || super.skipRendering(state, neighborState, direction);
    }

    @Override
    protected ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean includeData) {
        // Pick-block gives no item for this block.
        return ItemStack.EMPTY;
    }

    @Override
    protected boolean canBeReplaced(BlockState state, Fluid fluid) {
        // No fluid can replace the portal.
        return false;
    }

    /**
     * The pattern is one aisle of four rows by four columns: a ring of BRIGHT with unchecked
     * corners around a 2 by 2 core of BRIGHT_SPREAD. The TBBlocks entries are read with get() on
     * the first call, so they must be registered by then.
     */
    public static BlockPattern getOrCreatePortalShape() {
        if (portalShape == null) {
            portalShape = BlockPatternBuilder.start()
                    .aisle("?bb?", "bssb", "bssb", "?bb?")
                    .where('?', BlockInWorld.hasState(BlockStatePredicate.ANY))
                    .where('b', BlockInWorld.hasState(BlockStatePredicate.forBlock(TBBlocks.BRIGHT.get())))
                    .where('s', BlockInWorld.hasState(BlockStatePredicate.forBlock(TBBlocks.BRIGHT_SPREAD.get())))
                    .build();
        }

        return portalShape;
    }
}
