/**
 * Makes every type use in this package non-null unless it is marked nullable.
 */
@NullMarked
package com.blamejared.the_breach.world.entity.ai.attributes;

import org.jspecify.annotations.NullMarked;
