// Host stand-in
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SaplingBlock extends Block implements BonemealableBlock {
    private final Block log;

    public SaplingBlock(String id, Block log) { super(id); this.log = log; }

    public boolean m_7370_(Level level, BlockPos pos, BlockState state, boolean isClient) { return true; }

    /**
     * Becomes one log block at once, ignoring random; no tree grows.
     */
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.blocks.put(pos, new BlockState(log));
    }
}
