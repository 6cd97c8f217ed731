/**
 * Makes every type use in this package non-null by default under JSpecify unless annotated
 * otherwise.
 */
@NullMarked
package com.blamejared.the_breach.world.level.dimension;

import org.jspecify.annotations.NullMarked;
