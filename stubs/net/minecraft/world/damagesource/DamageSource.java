// Plain stand-in for Minecraft 1.20.1's DamageSource: made with the entity that caused the damage.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity entity;

    public DamageSource(@Nullable Entity entity) {
        this.entity = entity;
    }

    /** The entity that caused the damage. */
    @Nullable
    public Entity m_7639_() {
        return entity;
    }
}
