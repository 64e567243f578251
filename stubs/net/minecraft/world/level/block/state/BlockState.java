// Host stand-in
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    public BlockState(Block block) { this(block, Map.of()); }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_204336_(String tag) { return block.tags.contains(tag); }
    /**
     * Unset properties give null here; the game throws instead.
     */
    public <T> T m_61143_(Property<T> property) { return (T) values.get(property); }

    public record Property<T>(String name) {}
}
