/**
 * Makes types in this package non-null unless marked nullable.
 */
@NullMarked
package com.blamejared.the_breach.neoforge.event;

import org.jspecify.annotations.NullMarked;
