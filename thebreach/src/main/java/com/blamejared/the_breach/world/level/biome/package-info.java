@NullMarked
package com.blamejared.the_breach.world.level.biome;

import org.jspecify.annotations.NullMarked;
