/**
 * Types in this package are treated as non-null unless annotated otherwise.
 */
@NullMarked
package com.blamejared.the_breach.world.level.levelgen.feature;

import org.jspecify.annotations.NullMarked;
