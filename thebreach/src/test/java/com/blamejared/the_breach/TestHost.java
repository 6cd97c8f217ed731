package com.blamejared.the_breach;

import com.blamejared.the_breach.world.level.dimension.TBLevelStems;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;

/**
 * Joins the mod to the stand-in host the way the launcher does: the mod is loaded once per JVM, and
 * each test gets a new server whose levels come from the generated pack.
 */
public final class TestHost {

	public static void load() {
		Launcher.load(Dist.CLIENT);
	}

	public static MinecraftServer server() {
		load();
		try {
			return MinecraftServer.create();
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static ServerLevel breach(MinecraftServer server) {
		return server.getLevel(TBLevelStems.THE_BREACH_LEVEL);
	}

	/**
	 * Gives the ints in order, then 0; floats and doubles are always 0.
	 */
	public static RandomSource random(int... ints) {
		final Deque<Integer> queue = new ArrayDeque<>();
		for(int i : ints) {
			queue.add(i);
		}
		return new RandomSource() {
			@Override
			public int nextInt(int bound) {
				return queue.isEmpty() ? 0 : queue.poll();
			}

			@Override
			public float nextFloat() {
				return 0;
			}

			@Override
			public double nextDouble() {
				return 0;
			}
		};
	}

	public static void fill(Level level, BlockPos from, BlockPos to, BlockState state) {
		for(int x = from.getX(); x <= to.getX(); x++) {
			for(int y = from.getY(); y <= to.getY(); y++) {
				for(int z = from.getZ(); z <= to.getZ(); z++) {
					level.setBlock(new BlockPos(x, y, z), state, Block.UPDATE_CLIENTS);
				}
			}
		}
	}
}
