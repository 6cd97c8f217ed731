/*
 * Provides a consumable item that shows one randomly chosen mumble in the player's overlay when
 * used on the server, then uses up one item. MUMBLES holds the English lines. MUMBLE_COMPONENTS
 * builds one italic dark-gray translatable component per index of that list, so translations are
 * looked up by position rather than by the stored text.
 */
package com.blamejared.the_breach.world.item;

import com.blamejared.the_breach.TBConstants;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MumblesItem extends Item {
	
	public MumblesItem(final Properties properties) {
		
		super(properties);
	}
	
	
	/**
	 * Only the size of this list is read in this file; the text players see comes from translation
	 * keys, not from these strings.
	 */
	public static final List<String> MUMBLES = List.of(
			"the Trees... they provide the Bright",
			"the Bright... it creates all",
			"four... for wood",
			"eight... for stone",
			"the Bright is there... what's missing... why won't it open",
			"the Bright... it spreads",
			"the Bright was kinder to me... once",
			"the Spread... it used to feel good",
			"the Bright... it called to me",
			"I am so tired...",
			"the Bright... the Trees...",
			"eight Bright... holding the Spread in place",
			"Bright on the outside... Spread in the center",
			"the frame... where is the frame...",
			"the Bright held it together... the Spread filled the space",
			"there was a way back...",
			"the Bright... it can open the way",
			"it was supposed to take me home...",
			"the way out... made from what brought me here",
			"Bright for the frame... Spread for the key",
			"the Spread... it must be surrounded",
			"why did the Spread break... did I need a tool...",
			"the Spread crumbles in my hands... it needs to be cut"
	);
	/**
	 * With the 23 lines above this builds keys from bleak.mumble.0 through bleak.mumble.22, passed
	 * through TBConstants.sid, so a language file needs an entry for each index.
	 */
	public static final List<MutableComponent> MUMBLE_COMPONENTS = IntStream.range(0, MUMBLES.size())
			.mapToObj(value -> Component.translatable(TBConstants.sid("bleak.mumble." + value))
					.withStyle(Style.EMPTY.withItalic(true).withColor(ChatFormatting.DARK_GRAY))
			).toList();
	
	
	@Override
	public InteractionResult use(final Level level, final Player player, final InteractionHand hand) {
		
		ItemStack itemStack = player.getItemInHand(hand);
		// The client skips the message and consumption but still returns SUCCESS, while the server
		// does the actual work.
		if(level instanceof ServerLevel serverLevel) {
			// nextInt(size) yields 0 to size minus one, e.g. 0 to 22 for 23 lines, so every mumble
			// can be picked.
			player.sendOverlayMessage(MUMBLE_COMPONENTS.get(serverLevel.getRandom().nextInt(MUMBLE_COMPONENTS.size())));
			// Removes one item from the held stack; in creative mode the stack is left untouched.
			itemStack.consume(1, player);
		}
		return InteractionResult.SUCCESS;
	}
	
	
}
