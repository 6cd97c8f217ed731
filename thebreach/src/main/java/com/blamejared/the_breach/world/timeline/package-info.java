/**
 * Makes every type in this package non-null by default, as in the sibling packages.
 */
@NullMarked
package com.blamejared.the_breach.world.timeline;

import org.jspecify.annotations.NullMarked;
