// Stand-in for Minecraft's SpawnEggItem: an item that spawns the entity type its properties name.
package net.minecraft.world.item;

public class SpawnEggItem extends Item {
	public SpawnEggItem(Properties properties) {
		super(properties);
	}
}