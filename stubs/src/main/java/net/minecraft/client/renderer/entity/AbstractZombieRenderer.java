// Stand-in for Minecraft's AbstractZombieRenderer: a zombie-shaped renderer; subclasses name the texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.zombie.Zombie;

public abstract class AbstractZombieRenderer<T extends Zombie> extends EntityRenderer<T> {
	protected AbstractZombieRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
	public abstract Identifier getTextureLocation();
}