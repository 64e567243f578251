// Host stand-in
package net.minecraft.world.level.border;

public class WorldBorder {
    /**
     * Starts at size 0, not the game's huge default.
     */
    public double size, centerX, centerZ;

    public void m_61917_(double size) { this.size = size; }

    public void m_61949_(double x, double z) { centerX = x; centerZ = z; }
}
