// Plain stand-in for Minecraft 1.20.1's Ingredient.
package net.minecraft.world.item.crafting;

public class Ingredient {
    /** The empty ingredient, which nothing matches. */
    public static final Ingredient f_43901_ = new Ingredient();

    private Ingredient() {
    }
}
