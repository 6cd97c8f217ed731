// Stand-in for Minecraft's AttributeType: the value type of an environment attribute, read from JSON where the host needs it.
package net.minecraft.world.attribute;

import java.util.function.Function;

import com.google.gson.JsonElement;

import org.jspecify.annotations.Nullable;

public record AttributeType<T>(String name, @Nullable Function<JsonElement, T> decoder) {
}