// Stand-in for Minecraft's RuleTest: a test of the state a feature would replace; only the block match test is stood in.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public interface RuleTest {
	Codec<RuleTest> CODEC = Codec.of(test -> {
		JsonObject json = new JsonObject();
		json.addProperty("block", BuiltInRegistries.BLOCK.getKey(((BlockMatchTest) test).block()).toString());
		return json;
	}, json -> new BlockMatchTest(Objects.requireNonNull(BuiltInRegistries.BLOCK.getValue(Identifier.parse(json.getAsJsonObject().get("block").getAsString())), "Unknown block in " + json)));
}