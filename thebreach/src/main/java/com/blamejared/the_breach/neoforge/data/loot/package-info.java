/**
 * Makes types in this package non-null unless marked nullable.
 */
@NullMarked
package com.blamejared.the_breach.neoforge.data.loot;

import org.jspecify.annotations.NullMarked;
