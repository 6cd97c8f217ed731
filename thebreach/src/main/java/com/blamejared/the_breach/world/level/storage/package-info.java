/**
 * Puts every type in this package under JSpecify's non-null default.
 */
@NullMarked
package com.blamejared.the_breach.world.level.storage;

import org.jspecify.annotations.NullMarked;
