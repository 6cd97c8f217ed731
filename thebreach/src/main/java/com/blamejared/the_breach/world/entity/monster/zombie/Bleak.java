/*
 * Defines a zombie variant with its own behaviour goals, two Bright-related goals ahead of the
 * usual zombie attack and wander goals. It spawns with no default equipment, cannot break doors
 * and does not convert in water. createAttributes supplies its base stats. enlighten removes the
 * mob from a server level with a small explosion.
 */
package com.blamejared.the_breach.world.entity.monster.zombie;

import com.blamejared.the_breach.world.entity.ai.goal.BleakExcitedAtBrightGoal;
import com.blamejared.the_breach.world.entity.ai.goal.BleakTryExitPortalGoal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.ZombieAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.monster.zombie.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Bleak extends Zombie {
	
	public Bleak(final EntityType<? extends Zombie> type, final Level level) {
		
		super(type, level);
	}
	
	@Override
	protected void addBehaviourGoals() {
		
		// Lower priority numbers win when goals conflict, so the two Bright goals take precedence
		// over attacking and wandering.
		this.goalSelector.addGoal(1, new BleakExcitedAtBrightGoal(this, 0.8D));
		this.goalSelector.addGoal(2, new BleakTryExitPortalGoal(this, 0.8D));
		this.goalSelector.addGoal(3, new ZombieAttackGoal(this, 1.0D, false));
		this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		// Retaliates against whatever hurt it and alerts nearby mobs of its own type.
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this).setAlertOthers(ZombifiedPiglin.class));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}
	
	/**
	 * Left empty so no weapon or armor is rolled for it at spawn, unlike a plain zombie.
	 */
	@Override
	public void populateDefaultEquipmentSlots(final RandomSource random, final DifficultyInstance difficulty) { }
	
	/**
	 * Starts from the shared monster attributes; SPAWN_REINFORCEMENTS_CHANCE is added without a
	 * value, so it keeps that attribute's default.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		
		return Zombie.createMonsterAttributes()
				.add(Attributes.FOLLOW_RANGE, 35.0D)
				.add(Attributes.MOVEMENT_SPEED, 0.13F)
				.add(Attributes.ATTACK_DAMAGE, 3.0D)
				.add(Attributes.ARMOR, 0.0D)
				.add(Attributes.SPAWN_REINFORCEMENTS_CHANCE);
	}
	
	public void enlighten() {
		// Only acts on a server level; on a client the call does nothing.
		if(level() instanceof ServerLevel level) {
			dead = true;
			// Explosion power 0.5 with the MOB interaction rule, centred on the mob's position and
			// credited to it as the source.
			level.explode(this, this.getX(), this.getY(), this.getZ(), 0.5f, Level.ExplosionInteraction.MOB);
			// On-death effect triggers run as a kill before discard removes the entity directly
			// rather than through the normal death path.
			triggerOnDeathMobEffects(level, Entity.RemovalReason.KILLED);
			discard();
		}
	}
	
	/**
	 * Returning false stops this mob from breaking doors at any difficulty.
	 */
	@Override
	public boolean canBreakDoors() {
		
		return false;
	}
	
	/**
	 * Returning false stops the underwater conversion that plain zombies undergo.
	 */
	@Override
	protected boolean convertsInWater() {
		
		return false;
	}
	
	
}
