/**
 * Makes every type in this monster package non-null by default under JSpecify.
 */
@NullMarked
package com.blamejared.the_breach.world.entity.monster;

import org.jspecify.annotations.NullMarked;
