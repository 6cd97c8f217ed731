/*
 * Checks the effects of the mod's mixins. Gravity and food exhaustion change only in the breach
 * level, and the accessor's invoker reaches the game's nether noise router. Each behaviour test
 * builds its own server and compares an entity in the breach level against one in the overworld.
 */
package com.blamejared.the_breach;


import com.blamejared.the_breach.mixin.access.AccessNoiseRouterData;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.NoiseRouter;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MixinTest {

	@Test
	void gravityIsScaledInTheBreachOnly() {
		final MinecraftServer server = TestHost.server();
		// In the breach, the base gravity of 0.08 is scaled by 0.9F, giving about 0.072. In the
		// overworld it stays at 0.08.
		assertEquals(0.08 * 0.9F, new Entity(EntityType.PLAYER, TestHost.breach(server)) { }.getGravity(), 1e-9);
		assertEquals(0.08, new Entity(EntityType.PLAYER, server.overworld()) { }.getGravity(), 1e-9);
	}

	@Test
	void exhaustionIsDoubledInTheBreachOnly() {
		final MinecraftServer server = TestHost.server();
		final ServerPlayer inBreach = new ServerPlayer(TestHost.breach(server));
		// In the breach, exhaustion of 0.5 is recorded as 1.0. The same call in the overworld
		// records 0.5.
		inBreach.causeFoodExhaustion(0.5F);
		assertEquals(1.0F, inBreach.getFoodData().getExhaustionLevel(), 1e-6);
		final ServerPlayer inOverworld = new ServerPlayer(server.overworld());
		inOverworld.causeFoodExhaustion(0.5F);
		assertEquals(0.5F, inOverworld.getFoodData().getExhaustionLevel(), 1e-6);
	}

	@Test
	void invokerReachesTheGamesNetherRouter() {
		// Both getters return references holding only a key and a null value. This lets the router
		// be built without real registries, and the test reads back which key its final density
		// points to.
		final HolderGetter<DensityFunction> functions = key -> Optional.of(new Holder.Reference<>(key, null));
		final HolderGetter<NormalNoise.NoiseParameters> noises = key -> Optional.of(new Holder.Reference<>(key, null));
		final NoiseRouter router = AccessNoiseRouterData.callNether(functions, noises);
		assertEquals("minecraft:nether/final_density", ((Holder.Reference<?>) router.finalDensity()).key().identifier().toString());
	}
}
