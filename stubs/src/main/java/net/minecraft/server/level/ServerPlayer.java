// Stand-in for Minecraft's ServerPlayer: a player on the server, with a respawn point of its own when set.
package net.minecraft.server.level;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class ServerPlayer extends Player {
	private LevelData.@Nullable RespawnData respawn;
	public ServerPlayer(ServerLevel level) {
		super(level);
	}
	public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float yaw) {
		this.respawn = new LevelData.RespawnData(dimension, pos, yaw, 0.0F);
	}
	public TeleportTransition findRespawnPositionAndUseSpawnBlock(boolean consumeSpawnBlock, TeleportTransition.PostTeleportTransition postTransition) {
		ServerLevel current = (ServerLevel) level();
		// In this stub consumeSpawnBlock is ignored and no spawn block is checked; the game
		// validates the stored point first.
		LevelData.RespawnData data = respawn != null ? respawn : current.getRespawnData();
		ServerLevel target = current.getServer().getLevel(data.dimension());
		return new TeleportTransition(target, data.pos().getBottomCenter(), Vec3.ZERO, data.yaw(), data.pitch(), Set.of(), postTransition);
	}
}
