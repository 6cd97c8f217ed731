// Stand-in for Minecraft's TeleportTransition: where a travelling entity goes, and what happens after.
package net.minecraft.world.level.portal;

import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public record TeleportTransition(ServerLevel newLevel, Vec3 position, Vec3 deltaMovement, float yRot, float xRot, Set<Relative> relatives, PostTeleportTransition postTeleportTransition) {
	public static final PostTeleportTransition DO_NOTHING = entity -> { };
	public static final PostTeleportTransition PLAY_PORTAL_SOUND = entity -> entity.level().levelEvent(null, 1032, entity.blockPosition(), 0);
	/**
	 * Does nothing here, where Minecraft's version places a portal chunk ticket at the entity's
	 * position.
	 */
	public static final PostTeleportTransition PLACE_PORTAL_TICKET = entity -> { };
	public interface PostTeleportTransition {
		void onTransition(Entity entity);
		default PostTeleportTransition then(PostTeleportTransition next) {
			return entity -> {
				onTransition(entity);
				next.onTransition(entity);
			};
		}
	}
}
