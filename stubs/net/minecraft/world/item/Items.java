// Host stand-in
package net.minecraft.world.item;

public class Items {
    public static final ItemStack.Item f_42799_ = new ItemStack.Item("oak_sapling", 0, state -> false);
}
