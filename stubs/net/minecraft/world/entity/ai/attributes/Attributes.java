// Plain stand-in for Minecraft 1.20.1's Attributes: the attributes that the mod uses.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /** Max health. */
    public static final Attribute f_22276_ = new Attribute(20.0);
    /** Attack damage. */
    public static final Attribute f_22281_ = new Attribute(2.0);
    /** Attack speed. */
    public static final Attribute f_22283_ = new Attribute(4.0);
    /** Armor. */
    public static final Attribute f_22284_ = new Attribute(0.0);
}
