// Host stand-in
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;

public class Level {
    private static final BlockState AIR = new BlockState(new Block("air"));
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<BlockState> drops = new ArrayList<>();
    public final RandomSource f_46441_;
    private final boolean clientSide;
    private final WorldBorder border = new WorldBorder();

    public Level(boolean clientSide, long seed) { this.clientSide = clientSide; f_46441_ = new RandomSource(seed); }

    public boolean m_5776_() { return clientSide; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    public WorldBorder m_6857_() { return border; }
    /**
     * The entity argument is ignored.
     */
    public boolean m_46953_(BlockPos pos, boolean drop, Object entity) { return m_46961_(pos, drop); }

    /**
     * Records the removed state in drops instead of spawning items.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState old = blocks.remove(pos);
        if (old != null && drop) drops.add(old);
        return old != null;
    }
}
