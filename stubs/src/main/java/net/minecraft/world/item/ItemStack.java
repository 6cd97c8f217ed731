// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jspecify.annotations.Nullable;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;
	public ItemStack(Item item) {
		this(item, 1);
	}
	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}
	public Item getItem() {
		return item;
	}
	public int getCount() {
		return count;
	}
	public boolean isEmpty() {
		return count <= 0 || item == Items.AIR;
	}
	public void shrink(int amount) {
		count -= amount;
	}
	public void consume(int amount, @Nullable LivingEntity entity) {
		if (!(entity instanceof Player player && player.isCreative())) {
			shrink(amount);
		}
	}
	public <T> @Nullable T get(DataComponentType<T> type) {
		// Reads only the item's components; Minecraft stacks also carry their own changes on top.
		return item.getComponent(type);
	}
	@Override
	public String toString() {
		return count + " " + item;
	}
}
