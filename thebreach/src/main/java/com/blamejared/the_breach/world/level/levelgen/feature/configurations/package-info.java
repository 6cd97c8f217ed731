/**
 * Makes every type in this package non-null by default under JSpecify.
 */
@NullMarked
package com.blamejared.the_breach.world.level.levelgen.feature.configurations;

import org.jspecify.annotations.NullMarked;
