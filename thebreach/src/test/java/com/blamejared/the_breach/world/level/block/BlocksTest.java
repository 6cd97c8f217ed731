/*
 * Tests the mod's block behaviour on fresh breach levels. The ambiant block's random tick has
 * branches chosen by a scripted random, breaking a dismal ore spreads bright spread onto
 * neighbouring blocks, a bright spread with a face gives light, and a filled frame opens a portal.
 * Portal travel lands on a cleared platform or at the respawn point, and a portal collapses when a
 * horizontal neighbour becomes air. TestHost.random feeds fixed ints, and 0 once they run out, so
 * each random tick takes a known branch.
 */
package com.blamejared.the_breach.world.level.block;

import com.blamejared.the_breach.TestHost;
import com.blamejared.the_breach.world.entity.monster.zombie.Bleak;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BlocksTest {

	private static final BlockPos AT = new BlockPos(0, 64, 0);
	/**
	 * This position is AT shifted six blocks down on each axis: (-6, 58, -6).
	 */
	private static final BlockPos SAMPLE = AT.offset(-6, -6, -6);

	/**
	 * With no faces given, this returns the default state, which gives no light.
	 */
	private static BlockState spread(Direction... faces) {
		BlockState state = TBBlocks.BRIGHT_SPREAD.get().defaultBlockState();
		for(Direction face : faces) {
			state = state.setValue(MultifaceBlock.getFaceProperty(face), true);
		}
		return state;
	}

	@Test
	void ambiantRandomTickTakesEachBranch() {
		final ServerLevel level = TestHost.breach(TestHost.server());
		final BlockState ambiant = TBBlocks.AMBIANT.get().defaultBlockState();
		level.setBlock(AT, ambiant, Block.UPDATE_ALL);

		// In this test's scripts, a leading 1 then 0 plays the tuff step, 1 then 1 acts on dismal
		// at the sample, 1 then 2 plays the zombie sound, and 1 then 3 spawns a Bleak.
		ambiant.randomTick(level, AT, TestHost.random(1, 0, 2));
		assertEquals(List.of(new Level.Sound(AT, SoundEvents.TUFF_STEP, net.minecraft.sounds.SoundSource.AMBIENT, 7, 0)), level.sounds);

		// Every sampled position is the first one, 6 blocks down on each axis.
		level.setBlock(SAMPLE.below(), TBBlocks.DISMAL.get().defaultBlockState(), Block.UPDATE_ALL);
		// With dismal below the sample, the first call places dismal at the sample. The identical
		// second call clears it to air and records a level event carrying dismal's state id.
		ambiant.randomTick(level, AT, TestHost.random(1, 1));
		assertTrue(level.getBlockState(SAMPLE).is(TBBlocks.DISMAL.get()));
		ambiant.randomTick(level, AT, TestHost.random(1, 1));
		assertTrue(level.getBlockState(SAMPLE).isAir());
		assertEquals(new Level.LevelEvent(2001, SAMPLE, Block.getId(TBBlocks.DISMAL.get().defaultBlockState())), level.levelEvents.get(0));

		ambiant.randomTick(level, AT, TestHost.random(1, 2, 0));
		// The zombie sound is at index 1 because the tuff step recorded at index 0 is still in the
		// list.
		assertEquals(SoundEvents.ZOMBIE_AMBIENT, level.sounds.get(1).sound());

		ambiant.randomTick(level, AT, TestHost.random(1, 3));
		final Entity spawned = level.getEntities().get(0);
		assertTrue(spawned instanceof Bleak);
		assertEquals(SAMPLE.getBottomCenter(), spawned.position());

		// A leading 0 takes no branch: there is still one entity and there are still two sounds.
		ambiant.randomTick(level, AT, TestHost.random(0, 3));
		assertEquals(1, level.getEntities().size());
		assertEquals(2, level.sounds.size());
	}

	@Test
	void breakingADismalOreSpreadsBrightOnTheSpreadableBlocksAround() {
		final ServerLevel level = TestHost.breach(TestHost.server());
		// With no ints queued, every random call returns 0.
		level.setRandom(TestHost.random());
		// The candidate is the dismal block just east of the ore, at (1, 64, 0). Its west
		// neighbour is the ore itself.
		final BlockPos candidate = AT.east();
		final BlockState ore = TBBlocks.DISMAL_IRON_ORE.get().defaultBlockState();
		level.setBlock(AT, ore, Block.UPDATE_ALL);
		level.setBlock(candidate, TBBlocks.DISMAL.get().defaultBlockState(), Block.UPDATE_ALL);
		// Water above the candidate and an existing up-facing spread to its south test the
		// waterlogged and the add-a-face cases.
		level.setBlock(candidate.above(), Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(candidate.south(), spread(Direction.UP), Block.UPDATE_ALL);

		ore.getBlock().playerWillDestroy(level, AT, ore, new ServerPlayer(level));

		// Each of the five non-ore neighbours gets a spread face pointing back at the candidate.
		// The spread in the water above is waterlogged. The existing spread to the south keeps UP
		// and gains NORTH. The ore is left in place. Five faces produce five pop sounds, five game
		// events and five particles.
		assertEquals(spread(Direction.WEST), level.getBlockState(candidate.east()));
		assertEquals(spread(Direction.UP), level.getBlockState(candidate.below()));
		assertEquals(spread(Direction.SOUTH), level.getBlockState(candidate.north()));
		assertEquals(spread(Direction.DOWN).setValue(MultifaceBlock.WATERLOGGED, true), level.getBlockState(candidate.above()));
		assertEquals(spread(Direction.UP, Direction.NORTH), level.getBlockState(candidate.south()));
		assertEquals(ore, level.getBlockState(AT));
		assertEquals(5, level.sounds.stream().filter(s -> s.sound() == SoundEvents.BUBBLE_POP).count());
		assertEquals(5, level.gameEvents.size());
		assertEquals(5, level.particles.size());

		// On a client level the same call spreads nothing.
		final ClientLevel client = new ClientLevel();
		client.setBlock(candidate, TBBlocks.DISMAL.get().defaultBlockState(), Block.UPDATE_ALL);
		ore.getBlock().playerWillDestroy(client, AT, ore, new Player(client));
		assertTrue(client.getBlockState(candidate.east()).isAir());
	}

	/**
	 * Builds a 4x4 frame in the x-z plane at Y 64, with bright blocks on the edges and the corners
	 * left empty. When the frame is incomplete, cells with row + column ≤ 1 are skipped: (column
	 * 1, row 0) and (column 0, row 1) stay empty.
	 */
	private static void frame(Level level, boolean complete) {
		final String[] rows = {"?bb?", "b  b", "b  b", "?bb?"};
		for(int row = 0; row < 4; row++) {
			for(int column = 0; column < 4; column++) {
				if(rows[row].charAt(column) == 'b' && (complete || row + column > 1)) {
					level.setBlock(AT.offset(column, 0, row), TBBlocks.BRIGHT.get().defaultBlockState(), Block.UPDATE_ALL);
				}
			}
		}
	}

	@Test
	void brightSpreadShinesWithAFaceAndOpensAFilledFrame() {
		assertEquals(0, spread().getLightEmission());
		assertEquals(3, spread(Direction.DOWN).getLightEmission());

		final ServerLevel level = TestHost.breach(TestHost.server());
		// Once all four centre cells hold spread inside a complete frame, each of them must have
		// become a portal.
		frame(level, true);
		final List<BlockPos> centre = List.of(AT.offset(1, 0, 1), AT.offset(2, 0, 1), AT.offset(1, 0, 2), AT.offset(2, 0, 2));
		centre.forEach(pos -> level.setBlock(pos, spread(Direction.DOWN), Block.UPDATE_ALL));
		centre.forEach(pos -> assertTrue(level.getBlockState(pos).is(TBBlocks.BREACH_PORTAL.get())));

		final ServerLevel other = TestHost.breach(TestHost.server());
		// With two frame blocks missing, the same spread stays as spread.
		frame(other, false);
		centre.forEach(pos -> other.setBlock(pos, spread(Direction.DOWN), Block.UPDATE_ALL));
		centre.forEach(pos -> assertTrue(other.getBlockState(pos).is(TBBlocks.BRIGHT_SPREAD.get())));
	}

	/**
	 * Sets up bright at (0, 70, 0) in the breach and a portal at AT in the overworld, then ticks
	 * an entity standing on the portal once. It checks that the entity arrives in the breach
	 * facing yaw 90, on a 5x5 platform.
	 */
	private static Entity travel(boolean player) {
		final MinecraftServer server = TestHost.server();
		final ServerLevel breach = TestHost.breach(server);
		breach.setBlock(new BlockPos(0, 70, 0), TBBlocks.BRIGHT.get().defaultBlockState(), Block.UPDATE_ALL);
		server.overworld().setBlock(AT, TBBlocks.BREACH_PORTAL.get().defaultBlockState(), Block.UPDATE_CLIENTS);
		final Entity entity = player ? new ServerPlayer(server.overworld()) : new Entity(EntityType.PLAYER, server.overworld()) { };
		entity.setPos(AT.getBottomCenter());
		entity.tick();
		assertEquals(breach, entity.level());
		assertEquals(90.0F, entity.getYRot());
		// Ground at 70: the floor is at 68 with air from 69 to 71.
		for(int x = -2; x <= 2; x++) {
			for(int z = -2; z <= 2; z++) {
				assertTrue(breach.getBlockState(new BlockPos(x, 68, z)).is(TBBlocks.DISMAL.get()));
				for(int y = 69; y <= 71; y++) {
					assertTrue(breach.getBlockState(new BlockPos(x, y, z)).isAir());
				}
			}
		}
		return entity;
	}

	@Test
	void enteringThePortalLandsOnAPlatformInTheBreach() {
		// A player lands at Y 69 and any other entity at Y 70. Without the bright block, on an
		// empty server, the destination is Y 127.
		assertEquals(new Vec3(0.5, 69, 0.5), travel(true).position());
		assertEquals(new Vec3(0.5, 70, 0.5), travel(false).position());

		final MinecraftServer empty = TestHost.server();
		final BreachPortalBlock portal = (BreachPortalBlock) TBBlocks.BREACH_PORTAL.get();
		assertEquals(new Vec3(0.5, 127, 0.5), portal.getPortalDestination(empty.overworld(), new ServerPlayer(empty.overworld()), AT).position());
	}

	@Test
	void portalInTheBreachLeadsBackToTheRespawnPoint() {
		final MinecraftServer server = TestHost.server();
		final BreachPortalBlock portal = (BreachPortalBlock) TBBlocks.BREACH_PORTAL.get();
		final ServerLevel breach = TestHost.breach(server);
		// A non-player entity leaving the breach is sent to (0.5, 64, 0.5).
		assertEquals(new Vec3(0.5, 64, 0.5), portal.getPortalDestination(breach, new Entity(EntityType.PLAYER, breach) { }, AT).position());
		final ServerPlayer player = new ServerPlayer(breach);
		// A player with an overworld respawn point at (10, 70, 10) is sent to that point's bottom
		// centre in the overworld.
		player.setRespawnPosition(Level.OVERWORLD, new BlockPos(10, 70, 10), 45.0F);
		final var transition = portal.getPortalDestination(breach, player, AT);
		assertEquals(server.overworld(), transition.newLevel());
		assertEquals(new Vec3(10.5, 70, 10.5), transition.position());

		// A server from the plain constructor, rather than MinecraftServer.create, gives no
		// destination.
		assertNull(portal.getPortalDestination(new MinecraftServer().overworld(), player, AT));
	}

	@Test
	void portalCollapsesWhenAHorizontalNeighbourIsAir() {
		final ServerLevel level = TestHost.breach(TestHost.server());
		// The portal sits in the middle of a 3x3 bright floor, with bright placed above it
		// afterwards. It survives that update but turns to air once its east neighbour is removed.
		TestHost.fill(level, AT.offset(-1, 0, -1), AT.offset(1, 0, 1), TBBlocks.BRIGHT.get().defaultBlockState());
		level.setBlock(AT, TBBlocks.BREACH_PORTAL.get().defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(AT.above(), TBBlocks.BRIGHT.get().defaultBlockState(), Block.UPDATE_ALL);
		assertFalse(level.getBlockState(AT).isAir());
		level.setBlock(AT.east(), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		assertTrue(level.getBlockState(AT).isAir());
	}
}
