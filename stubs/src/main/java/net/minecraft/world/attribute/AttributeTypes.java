// Stand-in for Minecraft's AttributeTypes: the attribute value types the mod and the game's attributes use.
package net.minecraft.world.attribute;

import java.util.List;

import com.google.gson.JsonElement;

public final class AttributeTypes {
	public static final AttributeType<Float> FLOAT = new AttributeType<>("float", JsonElement::getAsFloat);
	public static final AttributeType<Integer> RGB_COLOR = new AttributeType<>("rgb_color", JsonElement::getAsInt);
	public static final AttributeType<BedRule> BED_RULE = new AttributeType<>("bed_rule", null);
	public static final AttributeType<List<AmbientParticle>> AMBIENT_PARTICLES = new AttributeType<>("ambient_particles", null);
	public static final AttributeType<BackgroundMusic> BACKGROUND_MUSIC = new AttributeType<>("background_music", null);
}