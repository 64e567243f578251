// Host stand-in
package net.minecraft.world.level.block;

import java.util.Set;

public class Block {
    public final Set<String> tags;
    private final String id;

    public Block(String id, String... tags) { this.id = id; this.tags = Set.of(tags); }

    public String m_7705_() { return "block.minecraft." + id; }
    public String toString() { return id; }
}
