// Plain stand-in for Minecraft 1.20.1's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    /** The item. */
    public Item m_41720_() {
        return item;
    }
}
