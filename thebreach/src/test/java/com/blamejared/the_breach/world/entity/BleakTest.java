/*
 * Ticks Bleaks on fresh breach levels to check their goals. A Bleak sprints to bright spread and
 * explodes there, stops sprinting when the spread disappears, runs to a breach portal when no
 * spread is in range, and does nothing when enlightened on a client. The mumbles item shows a line
 * only on the server. Every test builds its own server, so explosions, sounds and entities
 * recorded by one level do not carry over to another.
 */
package com.blamejared.the_breach.world.entity;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.TestHost;
import com.blamejared.the_breach.world.entity.monster.zombie.Bleak;
import com.blamejared.the_breach.world.item.MumblesItem;
import com.blamejared.the_breach.world.item.TBItems;
import com.blamejared.the_breach.world.level.block.TBBlocks;

import org.junit.jupiter.api.Test;

import net.minecraft.ChatFormatting;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BleakTest {

	/**
	 * Every Bleak is spawned at this position. The targets are then placed at offsets along X from
	 * it.
	 */
	private static final BlockPos AT = new BlockPos(0, 64, 0);

	private static Bleak spawn(ServerLevel level) {
		return TBEntityTypes.BLEAK.get().spawn(level, AT, EntitySpawnReason.SPAWNER);
	}

	/**
	 * Reads the current movement speed value, so an active sprint modifier shows up in the result.
	 */
	private static double speed(Bleak bleak) {
		return bleak.getAttribute(Attributes.MOVEMENT_SPEED).getValue();
	}

	@Test
	void bleakRunsToBrightSpreadAndIsEnlightened() {
		final ServerLevel level = TestHost.breach(TestHost.server());
		final BlockPos spread = AT.offset(6, 0, 0);
		level.setBlock(spread, TBBlocks.BRIGHT_SPREAD.get().defaultBlockState(), Block.UPDATE_ALL);
		final Bleak bleak = spawn(level);
		assertTrue(bleak.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());

		bleak.tick();
		// After one tick the sprint is already applied: 0.13 times 2.5 is 0.325.
		assertEquals(0.13F * 2.5, speed(bleak), 1e-6);
		// The loop is capped at 100 ticks so the test ends even if the Bleak never reaches the
		// spread.
		for(int tick = 0; tick < 100 && !bleak.isRemoved(); tick++) {
			bleak.tick();
		}
		// On arrival the Bleak is removed as dead, the spread becomes air, and a 0.5-radius MOB
		// explosion is recorded within 1.5 blocks of the spread's centre.
		assertTrue(bleak.isRemoved() && bleak.isDeadOrDying());
		assertTrue(level.getBlockState(spread).isAir());
		final Level.Explosion explosion = level.explosions.get(0);
		assertEquals(0.5F, explosion.radius());
		assertEquals(Level.ExplosionInteraction.MOB, explosion.interaction());
		assertTrue(explosion.center().distanceTo(spread.getCenter()) <= 1.5);
	}

	@Test
	void sprintingStopsWithTheGoalAndTheGoalCanStartAgain() {
		final ServerLevel level = TestHost.breach(TestHost.server());
		final BlockPos spread = AT.offset(10, 0, 0);
		level.setBlock(spread, TBBlocks.BRIGHT_SPREAD.get().defaultBlockState(), Block.UPDATE_ALL);
		final Bleak bleak = spawn(level);
		bleak.tick();
		// Removing the target means the next tick must drop the sprint back to the base 0.13.
		level.setBlock(spread, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		bleak.tick();
		assertEquals(0.13F, speed(bleak), 1e-6);
		level.setBlock(spread, TBBlocks.BRIGHT_SPREAD.get().defaultBlockState(), Block.UPDATE_ALL);
		// The spread is put back, and within 25 ticks the goal has to find it again and reapply
		// the sprint.
		for(int tick = 0; tick < 25; tick++) {
			bleak.tick();
		}
		assertEquals(0.13F * 2.5, speed(bleak), 1e-6);
	}

	@Test
	void bleakRunsToAPortalUnlessSpreadIsInRange() {
		final ServerLevel level = TestHost.breach(TestHost.server());
		level.setBlock(AT.offset(-8, 0, 0), TBBlocks.BREACH_PORTAL.get().defaultBlockState(), Block.UPDATE_CLIENTS);
		final Bleak bleak = spawn(level);
		for(int tick = 0; tick < 60; tick++) {
			bleak.tick();
		}
		// With only a portal eight blocks west, 60 ticks are enough for a radius-3 BLOCK explosion
		// at the portal. The Bleak has not changed level.
		assertEquals(new Level.Explosion(bleak, new Vec3(-8, 64, 0), 3.0F, Level.ExplosionInteraction.BLOCK), level.explosions.get(0));
		assertEquals(level, bleak.level());

		// A portal 8 blocks west and spread 8 blocks east: after 10 ticks the Bleak has moved east
		// past x = 1, so the spread wins over the portal.
		final ServerLevel both = TestHost.breach(TestHost.server());
		both.setBlock(AT.offset(-8, 0, 0), TBBlocks.BREACH_PORTAL.get().defaultBlockState(), Block.UPDATE_CLIENTS);
		both.setBlock(AT.offset(8, 0, 0), TBBlocks.BRIGHT_SPREAD.get().defaultBlockState(), Block.UPDATE_CLIENTS);
		final Bleak torn = spawn(both);
		for(int tick = 0; tick < 10; tick++) {
			torn.tick();
		}
		assertTrue(torn.getX() > 1.0);
	}

	@Test
	void enlighteningOnTheClientDoesNothing() {
		// Enlightening a Bleak in a client level must neither remove it nor record an explosion.
		final ClientLevel client = new ClientLevel();
		final Bleak bleak = TBEntityTypes.BLEAK.get().create(client);
		bleak.enlighten();
		assertFalse(bleak.isRemoved());
		assertTrue(client.explosions.isEmpty());
	}

	@Test
	void mumblesShowOneLineOnTheServerAndConsumeOne() {
		final ServerLevel level = TestHost.server().overworld();
		final ServerPlayer player = new ServerPlayer(level);
		// Starts with two mumbles so one remains to be used on the client below.
		final ItemStack stack = new ItemStack(TBItems.MUMBLES.get(), 2);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		assertEquals(InteractionResult.SUCCESS, TBItems.MUMBLES.get().use(level, player, InteractionHand.MAIN_HAND));
		assertEquals(1, stack.getCount());
		final Component line = player.overlayMessages.get(0);
		// The key's trailing number must be an index into MumblesItem.MUMBLES.
		assertTrue(line.key().matches("the_breach:bleak\\.mumble\\.\\d+"));
		assertTrue(Integer.parseInt(line.key().substring(line.key().lastIndexOf('.') + 1)) < MumblesItem.MUMBLES.size());
		assertTrue(line.getStyle().isItalic());
		assertEquals(ChatFormatting.DARK_GRAY, line.getStyle().color());

		// The same stack, now at count 1, is used on a client. It still returns SUCCESS but
		// consumes nothing and shows no line.
		final ClientLevel client = new ClientLevel();
		final Player local = new Player(client);
		local.setItemInHand(InteractionHand.MAIN_HAND, stack);
		assertEquals(InteractionResult.SUCCESS, TBItems.MUMBLES.get().use(client, local, InteractionHand.MAIN_HAND));
		assertEquals(1, stack.getCount());
		assertTrue(local.overlayMessages.isEmpty());

		// The stack carries a lore line whose key is the mod's mumble lore key.
		assertEquals(TBConstants.sid("bleak.mumble.lore"), stack.get(DataComponents.LORE).lines().get(0).key());
	}
}
