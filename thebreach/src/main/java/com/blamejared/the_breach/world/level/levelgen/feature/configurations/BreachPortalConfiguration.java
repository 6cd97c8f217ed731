/*
 * Holds the portal-room feature's single boolean setting, with a codec that reads and writes it
 * under the field name "complete".
 */
package com.blamejared.the_breach.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record BreachPortalConfiguration(boolean complete) implements FeatureConfiguration {

    /**
     * `fieldOf` makes "complete" a required field, so decoding data that lacks it fails rather
     * than falling back to a default.
     */
    public static final Codec<BreachPortalConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(Codec.BOOL.fieldOf("complete").forGetter(BreachPortalConfiguration::complete)).apply(instance, BreachPortalConfiguration::new));
}
