/**
 * Makes every type in this level package non-null by default under JSpecify.
 */
@NullMarked
package com.blamejared.the_breach.world.level;

import org.jspecify.annotations.NullMarked;
