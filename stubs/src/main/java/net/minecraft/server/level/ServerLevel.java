// Stand-in for Minecraft's ServerLevel: a level of a server, recording particles it sends.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.attribute.EnvironmentAttribute;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	public final List<Particles> particles = new ArrayList<>();
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, int minY, int height, Map<EnvironmentAttribute<?>, Object> attributes) {
		super(dimension, minY, height, attributes);
		this.server = server;
	}
	public MinecraftServer getServer() {
		return server;
	}
	public LevelData.RespawnData getRespawnData() {
		return server.getRespawnData();
	}
	public <T extends ParticleOptions> int sendParticles(T type, boolean overrideLimiter, boolean alwaysShow, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Records the call instead of sending packets, and returns count where the game returns
		// how many players it reached.
		particles.add(new Particles(type, new Vec3(x, y, z), count));
		return count;
	}
	public record Particles(ParticleOptions type, Vec3 position, int count) {
	}
}
