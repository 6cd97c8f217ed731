/*
 * Draws the Bleak with the zombie model and the mod's own Bleak texture.
 */
package com.blamejared.the_breach.client.renderer.entity;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.world.entity.monster.zombie.Bleak;

import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

public class BleakRenderer extends AbstractZombieRenderer<Bleak> {

	/**
	 * One texture shared by every Bleak, built once when the class loads.
	 */
	private static final Identifier TEXTURE = TBConstants.id("textures/entity/bleak.png");

	/**
	 * The context from the renderer provider is passed through unchanged, and nothing
	 * Bleak-specific is set up here.
	 */
	public BleakRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * No per-entity state is consulted, so every Bleak looks the same.
	 */
	@Override
	public Identifier getTextureLocation() {
		return TEXTURE;
	}
}
