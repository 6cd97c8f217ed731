// Stand-in for Minecraft's EntityType: creates entities of a type and spawns them into a level.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.withDefaultNamespace("player"),
			Builder.<Player>of((type, level) -> null, MobCategory.MISC).build(null));
	private final EntityFactory<T> factory;
	private EntityType(EntityFactory<T> factory) {
		this.factory = factory;
	}
	public @Nullable T create(Level level) {
		return factory.create(this, level);
	}
	public @Nullable T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
		T entity = create(level);
		if (entity == null) {
			return null;
		}
		entity.setPos(pos.getBottomCenter());
		if (entity instanceof Mob mob) {
			mob.finalizeSpawn(level, new DifficultyInstance(), reason);
		}
		level.addFreshEntity(entity);
		return entity;
	}
	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		@Nullable T create(EntityType<T> type, Level level);
	}
	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}
		/**
		 * The category, and every setting the methods below take, is dropped in this stub; only
		 * the factory is kept.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}
		public Builder<T> sized(float width, float height) {
			return this;
		}
		public Builder<T> eyeHeight(float eyeHeight) {
			return this;
		}
		public Builder<T> passengerAttachments(float... attachments) {
			return this;
		}
		public Builder<T> ridingOffset(float ridingOffset) {
			return this;
		}
		public Builder<T> clientTrackingRange(int range) {
			return this;
		}
		public Builder<T> notInPeaceful() {
			return this;
		}
		public EntityType<T> build(@Nullable ResourceKey<EntityType<?>> key) {
			return new EntityType<>(factory);
		}
	}
}
