// Stand-in for Minecraft's Entity: position, level, gravity, removal, and the host's tick with portal travel.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public abstract class Entity {
	private final EntityType<?> type;
	private Level level;
	private Vec3 position = Vec3.ZERO;
	private float yRot, xRot;
	private @Nullable RemovalReason removalReason;
	private @Nullable Portal portal;
	private BlockPos portalPos = BlockPos.ZERO;
	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}
	public EntityType<?> getType() {
		return type;
	}
	public Level level() {
		return level;
	}
	public Vec3 position() {
		return position;
	}
	public void setPos(Vec3 position) {
		this.position = position;
	}
	public double getX() {
		return position.x();
	}
	public double getY() {
		return position.y();
	}
	public double getZ() {
		return position.z();
	}
	public BlockPos blockPosition() {
		return BlockPos.containing(position);
	}
	public float getYRot() {
		return yRot;
	}
	public double getGravity() {
		return 0.08;
	}
	public boolean isRemoved() {
		return removalReason != null;
	}
	public void remove(RemovalReason reason) {
		removalReason = reason;
		level.removeEntity(this);
	}
	public void discard() {
		remove(RemovalReason.DISCARDED);
	}
	public boolean canUsePortal(boolean allowPassengers) {
		return !isRemoved();
	}
	public void setAsInsidePortal(Portal portal, BlockPos pos) {
		this.portal = portal;
		this.portalPos = pos.immutable();
	}
	public BlockPos adjustSpawnLocation(ServerLevel level, BlockPos pos) {
		return pos;
	}
	public void tick() {
		baseTick();
		if (isRemoved()) {
			return;
		}
		BlockPos at = blockPosition();
		level.getBlockState(at).entityInside(level, at, this, InsideBlockEffectApplier.NOOP);
		// Travel happens on the next tick with no portal wait, unlike the game, which counts
		// portal ticks first.
		if (portal != null && level instanceof ServerLevel serverLevel) {
			TeleportTransition transition = portal.getPortalDestination(serverLevel, this, portalPos);
			portal = null;
			if (transition != null) {
				teleport(transition);
			}
		}
	}
	protected void baseTick() {
	}
	/**
	 * Moves this same object into the new level, where the game copies a non-player entity into a
	 * fresh one when the dimension changes.
	 */
	public void teleport(TeleportTransition transition) {
		level.removeEntity(this);
		level = transition.newLevel();
		position = transition.position();
		yRot = transition.relatives().contains(Relative.Y_ROT) ? yRot + transition.yRot() : transition.yRot();
		xRot = transition.relatives().contains(Relative.X_ROT) ? xRot + transition.xRot() : transition.xRot();
		level.addFreshEntity(this);
		transition.postTeleportTransition().onTransition(this);
	}
	public enum RemovalReason {
		KILLED, DISCARDED, CHANGED_DIMENSION
	}
}
