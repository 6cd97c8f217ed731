/*
 * Generates two shapeless recipes that turn the bright item into vanilla blocks during data
 * generation. The data generator calls the nested Runner, which wraps a lookup and an output in a
 * TBRecipeProvider. buildRecipes then saves each recipe to that output under an id built by
 * TBConstants.sid.
 */
package com.blamejared.the_breach.neoforge.data;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.world.item.TBItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;

public class TBRecipeProvider extends RecipeProvider {
    
    protected TBRecipeProvider(final HolderLookup.Provider provider, final RecipeOutput output) {
        super(provider, output);
    }
    
    @Override
    protected void buildRecipes() {
        
        // Eight bright make four cobblestone, so each cobblestone costs two bright. The recipe
        // unlocks once the player holds bright.
        this.shapeless(RecipeCategory.MISC, Items.COBBLESTONE, 4)
                .requires(TBItems.BRIGHT.get(), 8)
                .unlockedBy(TBConstants.sid(getHasName(TBItems.BRIGHT.get())), has(TBItems.BRIGHT.get())).save(this.output, TBConstants.sid("bright_to_cobblestone"));
        
        // No count is given, so the result is one: four bright make a single oak plank. The save
        // id must stay distinct from the cobblestone recipe's.
        this.shapeless(RecipeCategory.MISC, Items.OAK_PLANKS)
                .requires(TBItems.BRIGHT.get(), 4)
                .unlockedBy(TBConstants.sid(getHasName(TBItems.BRIGHT.get())), has(TBItems.BRIGHT.get())).save(this.output, TBConstants.sid("bright_to_oak_planks"));
        
    }
    
    /**
     * Plugs this provider into the vanilla recipe runner, which calls createRecipeProvider with
     * the resolved lookup.
     */
    public static class Runner extends RecipeProvider.Runner {
        
        public Runner(final PackOutput output, final CompletableFuture<HolderLookup.Provider> provider) {
            super(output, provider);
        }
        
        @Override
        protected RecipeProvider createRecipeProvider(final HolderLookup.Provider provider, final RecipeOutput output) {
            return new TBRecipeProvider(provider, output);
        }
        
        @Override
        public String getName() {
            // The name that identifies this provider to the data generator.
            return "the_breach Recipe Provider";
        }
    }
}
