// Host stand-in
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class ItemStack {
    public final Item item;
    public int count, damage;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public boolean m_41735_(BlockState state) { return item.correctFor().test(state); }
    public boolean m_41619_() { return count <= 0; }

    /**
     * Adds amount unreduced; at maxDamage runs onBroken and sets count to 0, keeping damage.
     */
    public <T extends Player> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        damage += amount;
        if (damage >= item.maxDamage()) {
            onBroken.accept(entity);
            count = 0;
        }
    }

    public record Item(String id, int maxDamage, Predicate<BlockState> correctFor) {}
}
