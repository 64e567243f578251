// Host stand-in
package net.minecraft.server.level;

import java.util.ArrayList;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final Connection f_8906_ = new Connection();

    public ServerPlayer(ServerLevel level, BlockPos pos) { super(level, pos); }

    /**
     * Collects sent packets in order; none reach a client.
     */
    public static class Connection extends ArrayList<Object> {
        public void m_9829_(Object packet) { add(packet); }
    }
}
