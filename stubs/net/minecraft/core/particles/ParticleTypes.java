// Host stand-in
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_123748_ = "happy_villager";
}
