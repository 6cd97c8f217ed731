/*
 * Makes a Bleak find a BREACH_PORTAL block within a 16-block search range and sprint onto it. It
 * follows BleakExcitedAtBrightGoal, with the same speed boost and target handling. It has no tick
 * override, so reaching the portal triggers nothing in this class.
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

public class BleakTryExitPortalGoal extends MoveToBlockGoal {
    
    private final Bleak bleak;
    
    private static final Identifier SPRINTING_MODIFIER_ID = TBConstants.id("sprinting");
    /**
     * Uses the same "sprinting" id as the bright goal, so the stop() of either goal removes the
     * boost by that id.
     */
    private static final AttributeModifier SPEED_MODIFIER_SPRINTING = new AttributeModifier(SPRINTING_MODIFIER_ID, 1.5, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    
    public BleakTryExitPortalGoal(Bleak bleak, double speedModifier) {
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
    protected BlockPos getMoveToTarget() {
        return this.blockPos;
    }
    
    @Override
    public double acceptedDistance() {
        return 0.25;
    }
    
    @Override
    protected int nextStartTick(PathfinderMob mob) {
        return 20;
    }
    
    @Override
    protected boolean isValidTarget(LevelReader level, BlockPos pos) {
        BlockState blockState = level.getBlockState(pos);
        return blockState.is(TBBlocks.BREACH_PORTAL.asHolder());
    }
}
