// Host stand-in
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState.Property;

public class LeavesBlock extends Block {
    public static final Property<Boolean> f_54419_ = new Property<>("persistent");
    public static final Property<Integer> f_54418_ = new Property<>("distance");

    public LeavesBlock(String id) { super(id); }
}
