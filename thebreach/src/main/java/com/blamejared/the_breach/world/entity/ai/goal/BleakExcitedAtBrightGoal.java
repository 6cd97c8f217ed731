/*
 * Makes a Bleak seek a BRIGHT_SPREAD block within a 16-block search range, sprint to it, break it
 * and call enlighten(). The MoveToBlockGoal base class finds the target and paths to it. This
 * class adds a speed boost that lasts as long as the goal runs, and the action taken on arrival.
 */
package com.blamejared.the_breach.world.entity.ai.goal;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.world.entity.monster.zombie.Bleak;
import com.blamejared.the_breach.world.level.block.TBBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class BleakExcitedAtBrightGoal extends MoveToBlockGoal {
    
    private final Bleak bleak;
    
    private static final Identifier SPRINTING_MODIFIER_ID = TBConstants.id("sprinting");
    /**
     * ADD_MULTIPLIED_TOTAL multiplies the final speed by 1 + 1.5. For example, a speed of 0.2
     * becomes 0.5 while the goal runs. BleakTryExitPortalGoal builds the same "sprinting" id.
     */
    private static final AttributeModifier SPEED_MODIFIER_SPRINTING = new AttributeModifier(SPRINTING_MODIFIER_ID, 1.5, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    
    public BleakExcitedAtBrightGoal(Bleak bleak, double speedModifier) {
        super(bleak, speedModifier, 16);
        this.bleak = bleak;
    }
    
    @Override
    public void start() {
        super.start();
        this.bleak.getAttribute(Attributes.MOVEMENT_SPEED).addTransientModifier(SPEED_MODIFIER_SPRINTING);
    }
    
    @Override
    public void stop() {
        super.stop();
        this.bleak.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(SPEED_MODIFIER_SPRINTING.id());
    }
    
    @Override
    public void tick() {
        super.tick();
        if (this.isReachedTarget()) {
            // false means the block drops nothing. Once the block is gone, its position no longer
            // passes isValidTarget.
            this.bleak.level().destroyBlock(this.getMoveToTarget(), false);
            this.bleak.enlighten();
        }
    }
    
    @Override
    protected BlockPos getMoveToTarget() {
        return this.blockPos;
    }
    
    @Override
    public double acceptedDistance() {
        return 1.5;
    }
    
    @Override
    protected int nextStartTick(PathfinderMob mob) {
        return 20;
    }
    
    @Override
    protected boolean isValidTarget(LevelReader level, BlockPos pos) {
        BlockState blockState = level.getBlockState(pos);
        return blockState.is(TBBlocks.BRIGHT_SPREAD.asHolder());
    }
}
