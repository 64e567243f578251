// Host stand-in
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    public enum InteractionHand { MAIN_HAND, OFF_HAND }

    public final List<ItemStack> inventory = new ArrayList<>();
    public final Level level;
    public final BlockPos pos;
    public boolean crouching;
    public int f_36078_;
    public ItemStack mainHand;
    public InteractionHand brokenHand;

    public Player(Level level, BlockPos pos) { this.level = level; this.pos = pos; }

    public Level m_9236_() { return level; }
    public boolean m_6047_() { return crouching; }
    public BlockPos m_20183_() { return pos; }
    public ItemStack m_21205_() { return mainHand; }
    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
    public void m_21190_(InteractionHand hand) { brokenHand = hand; }
    /**
     * Always appends and returns true, with no capacity or stack merging.
     */
    public boolean m_36356_(ItemStack stack) { return inventory.add(stack); }
}
