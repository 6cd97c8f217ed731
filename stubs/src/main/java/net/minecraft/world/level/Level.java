// Stand-in for Minecraft's Level: block states by position, entities, environment attributes, and a record of side effects.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.attribute.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	private final ResourceKey<Level> dimension;
	private final int minY;
	private final int height;
	private final Map<EnvironmentAttribute<?>, Object> attributes;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	protected RandomSource random = RandomSource.create(0);
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<LevelEvent> levelEvents = new ArrayList<>();
	public final List<GameEventRecord> gameEvents = new ArrayList<>();
	protected Level(ResourceKey<Level> dimension, int minY, int height, Map<EnvironmentAttribute<?>, Object> attributes) {
		this.dimension = dimension;
		this.minY = minY;
		this.height = height;
		this.attributes = attributes;
	}
	public ResourceKey<Level> dimension() {
		return dimension;
	}
	@Override
	public int getMinY() {
		return minY;
	}
	public int getHeight() {
		return height;
	}
	public RandomSource getRandom() {
		return random;
	}
	public void setRandom(RandomSource random) {
		this.random = random;
	}
	public EnvironmentAttributeReader environmentAttributes() {
		return new EnvironmentAttributeReader() {
			@Override
			@SuppressWarnings("unchecked")
			public <T> T getValue(EnvironmentAttribute<T> attribute, Vec3 position) {
				return attributes.containsKey(attribute) ? (T) attributes.get(attribute) : attribute.defaultValue();
			}
		};
	}
	@Override
	public BlockState getBlockState(BlockPos pos) {
		// Any unset position reads as air, even outside the height range; Minecraft returns void
		// air outside the build height.
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockPos at = pos.immutable();
		BlockState old = getBlockState(at);
		if (old.equals(state)) {
			return false;
		}
		blocks.put(at, state);
		state.onPlace(this, at, old, false);
		// Shape updates run here on the neighbours flag with no depth cap; Minecraft gates them on
		// the known-shape flag, caps recursion, and sends separate neighbour-changed updates.
		if ((flags & Block.UPDATE_NEIGHBORS) != 0) {
			for (Direction direction : Direction.values()) {
				BlockPos neighbourPos = at.relative(direction);
				BlockState neighbour = getBlockState(neighbourPos);
				BlockState updated = neighbour.updateShape(this, this, neighbourPos, direction.getOpposite(), at, getBlockState(at), random);
				if (!updated.equals(neighbour)) {
					setBlock(neighbourPos, updated, flags);
				}
			}
		}
		return true;
	}
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		// No drops and no break effect are produced, whatever dropBlock says; Minecraft drops
		// items when asked and plays the block-break event.
		return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
	}
	public void explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		explosions.add(new Explosion(source, new Vec3(x, y, z), radius, interaction));
	}
	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new Sound(pos.immutable(), sound, source, volume, pitch));
	}
	public void levelEvent(@Nullable Entity source, int type, BlockPos pos, int data) {
		levelEvents.add(new LevelEvent(type, pos.immutable(), data));
	}
	public void gameEvent(Holder<GameEvent> event, BlockPos pos, GameEvent.Context context) {
		gameEvents.add(new GameEventRecord(event, pos.immutable(), context));
	}
	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		return true;
	}
	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}
	public List<Entity> getEntities() {
		return List.copyOf(entities);
	}
	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, TRIGGER
	}
	public record Explosion(@Nullable Entity source, Vec3 center, float radius, ExplosionInteraction interaction) {
	}
	public record Sound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}
	public record LevelEvent(int type, BlockPos pos, int data) {
	}
	public record GameEventRecord(Holder<GameEvent> event, BlockPos pos, GameEvent.Context context) {
	}
}
