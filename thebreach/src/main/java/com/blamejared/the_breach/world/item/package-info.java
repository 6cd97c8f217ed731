/**
 * Makes every type in this item package non-null by default under JSpecify.
 */
@NullMarked
package com.blamejared.the_breach.world.item;

import org.jspecify.annotations.NullMarked;
