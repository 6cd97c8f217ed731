@NullMarked
package com.blamejared.the_breach.world.level.storage.loot;

import org.jspecify.annotations.NullMarked;
