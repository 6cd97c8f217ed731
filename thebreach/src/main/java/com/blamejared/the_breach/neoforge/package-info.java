/**
 * Makes JSpecify treat every type in this package as non-null unless it is annotated otherwise.
 */
@NullMarked
package com.blamejared.the_breach.neoforge;

import org.jspecify.annotations.NullMarked;
