/*
 * Registers one timeline for the breach, driven by the breach world clock and repeating every 1200
 * ticks. It has three tracks: block light tint pulsing between two colours, fog end distance
 * dipping and recovering, and ambient particle weights swapping between mycelium and ash. Each
 * track's keyframe at 1200 equals its keyframe at 0, so consecutive periods join without a jump.
 * The world clock must already be available in the context's lookup, because `bootstrap` fetches
 * it with `getOrThrow`.
 */
package com.blamejared.the_breach.world.timeline;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.world.clock.TBWorldClocks;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.EasingType;
import net.minecraft.world.attribute.AmbientParticle;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.clock.WorldClock;
import net.minecraft.world.timeline.Timeline;

public final class TBTimelines {
    public static final ResourceKey<Timeline> THE_BREACH = TBConstants.rc(Registries.TIMELINE, "the_breach");
    
    public static void bootstrap(BootstrapContext<Timeline> context) {
        HolderGetter<WorldClock> clocks = context.lookup(Registries.WORLD_CLOCK);
        // `getOrThrow` fails when the breach clock key is absent from the world clock lookup, so
        // the clock must be registered for the same bootstrap run.
        Holder.Reference<WorldClock> theBreachClock = clocks.getOrThrow(TBWorldClocks.THE_BREACH);
        context.register(THE_BREACH, Timeline.builder(theBreachClock)
                .setPeriodTicks(1200)
                .addTrack(EnvironmentAttributes.BLOCK_LIGHT_TINT, track -> {
                    // Both colours are ARGB with a fully opaque alpha byte (0xFF); only the RGB
                    // part changes between them.
                    final int start = 0xFF3DA6E4;
                    final int end = 0xFF11567E;
                    track.setEasing(EasingType.IN_OUT_QUAD);
                    // The loop emits start at 0, end at 60, start at 100, end at 160, and so on,
                    // giving a 100-tick pulse (60 ticks fading out, 40 back). Since 1200 is a
                    // multiple of 100, the last step lands exactly on 1200 with start. With a
                    // period that is not a multiple of 100, the final keyframe would overshoot it.
                    int i = 0;
                    track.addKeyframe(i, start);
                    boolean in = false;
                    while(i < 1200) {
                        if(in) {
                            i += 40;
                            track.addKeyframe(i, start);
                        } else {
                            i += 60;
                            track.addKeyframe(i, end);
                        }
                        in = !in;
                    }
                })
                .addTrack(EnvironmentAttributes.FOG_END_DISTANCE, track -> {
                    // Fog end eases from 32 to 28 at tick 400 and to 24 at 600, then back through
                    // 28 at 800 to 32 at 1200. The fog is closest at mid-period.
                    track.setEasing(EasingType.IN_OUT_QUAD);
                    track.addKeyframe(0, 32.0F);
                    track.addKeyframe(400, 28.0F);
                    track.addKeyframe(600, 24.0F);
                    track.addKeyframe(800, 28.0F);
                    track.addKeyframe(1200, 32.0F);
                })
                .addTrack(EnvironmentAttributes.AMBIENT_PARTICLES, track -> {
                    // No easing is set on this track. The mycelium and ash weights (0.3 and 0.15)
                    // swap every 200 ticks, so ticks 0, 400, 800 and 1200 favour mycelium and
                    // ticks 200, 600 and 1000 favour ash.
                    track.addKeyframe(0, List.of(new AmbientParticle(ParticleTypes.MYCELIUM, 0.3F), new AmbientParticle(ParticleTypes.ASH, 0.15F)));
                    track.addKeyframe(200, List.of(new AmbientParticle(ParticleTypes.MYCELIUM, 0.15F), new AmbientParticle(ParticleTypes.ASH, 0.3F)));
                    track.addKeyframe(400, List.of(new AmbientParticle(ParticleTypes.MYCELIUM, 0.3F), new AmbientParticle(ParticleTypes.ASH, 0.15F)));
                    track.addKeyframe(600, List.of(new AmbientParticle(ParticleTypes.MYCELIUM, 0.15F), new AmbientParticle(ParticleTypes.ASH, 0.3F)));
                    track.addKeyframe(800, List.of(new AmbientParticle(ParticleTypes.MYCELIUM, 0.3F), new AmbientParticle(ParticleTypes.ASH, 0.15F)));
                    track.addKeyframe(1000, List.of(new AmbientParticle(ParticleTypes.MYCELIUM, 0.15F), new AmbientParticle(ParticleTypes.ASH, 0.3F)));
                    track.addKeyframe(1200, List.of(new AmbientParticle(ParticleTypes.MYCELIUM, 0.3F), new AmbientParticle(ParticleTypes.ASH, 0.15F)));
                })
                .build());
    }
}
