// Host stand-in: the start. Loads the mod, posts each job's event once.
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * Posts join, level-up, crouch-tick and two block-break events in that order to the mod, printing
 * border, blocks and pickaxe damage after each.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load("com.dornelix.bordureniglo");
        ServerLevel level = new ServerLevel(4096); // its first roll is below 0.15
        ServerPlayer player = new ServerPlayer(level, new BlockPos(0, 0, 0));
        var border = level.m_6857_();
        EVENT_BUS.post(new EntityJoinLevelEvent(player));
        System.out.println("join: centre " + border.centerX + ", " + border.centerZ + ", size " + border.size
                + ", sent " + player.f_8906_ + ", given " + player.inventory.get(0).item.id());
        player.f_36078_ = 5;
        EVENT_BUS.post(new PlayerXpEvent.LevelChange(player, 1));
        System.out.println("level up: size " + border.size);

        BlockPos tree = new BlockPos(1, 0, 1), ores = new BlockPos(0, -9, 0);
        Block log = new Block("oak_log", BlockTags.f_13106_), ore = new Block("iron_ore");
        level.blocks.put(tree, new BlockState(new SaplingBlock("oak_sapling", log)));
        level.blocks.put(tree.m_7494_(), new BlockState(new LeavesBlock("oak_leaves"), Map.of(LeavesBlock.f_54419_, false, LeavesBlock.f_54418_, 1)));
        player.crouching = true;
        EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        System.out.println("crouch tick: " + level.blocks + ", particles " + level.particles);
        player.mainHand = new ItemStack(new ItemStack.Item("iron_pickaxe", 250, s -> s.m_60713_(ore)), 1);
        EVENT_BUS.post(new BlockEvent.BreakEvent(level, tree, level.m_8055_(tree), player));
        System.out.println("log broken: " + level.blocks);

        for (int z = 0; z < 5; z++) level.blocks.put(ores.m_7918_(0, 0, z), new BlockState(ore));
        EVENT_BUS.post(new BlockEvent.BreakEvent(level, ores, level.m_8055_(ores), player));
        level.m_46961_(ores, true); // as the game does
        System.out.println("vein mined: " + level.blocks + ", pickaxe damage " + player.mainHand.damage);
    }
}
