// Host stand-in
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<List<Object>> particles = new ArrayList<>();

    public ServerLevel(long seed) { super(false, seed); }

    /**
     * Only records type, position and count; nothing is sent.
     */
    public void m_8767_(Object type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(List.of(type, x, y, z, count));
    }
}
