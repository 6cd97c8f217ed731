/**
 * Applies JSpecify's non-null default to every type in this package.
 */
@NullMarked
package com.blamejared.the_breach.world.level.levelgen.placement;

import org.jspecify.annotations.NullMarked;
