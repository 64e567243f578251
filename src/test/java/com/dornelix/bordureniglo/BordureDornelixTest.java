/*
 * Exercises the mod's event handlers by posting Forge events on the shared static bus and checking
 * what they do to an in-memory level: its block map, drops, particles, border and the packets and
 * items given to players. The mod is loaded once for the whole class, after stderr has been
 * redirected into LOG, so its startup message can be checked later. Each test gets fresh level,
 * player and block fields, because JUnit creates a new instance per test method. The helpers place
 * states and post tick and break events, and vein lays an ore row and equips the crouching player.
 */
package com.dornelix.bordureniglo;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.event.TickEvent.Phase.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

class BordureDornelixTest {
    /**
     * Static so the message logged once while the mod loads is still there when loadLogsItsMessage
     * runs.
     */
    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    /**
     * log is the only block here carrying the logs tag.
     */
    final Block log = new Block("oak_log", BlockTags.f_13106_), ore = new Block("iron_ore");
    final Block sapling = new SaplingBlock("oak_sapling", log), leaves = new LeavesBlock("oak_leaves");
    final ServerLevel level = new ServerLevel(4096); // its first roll is below 0.15
    /**
     * o is the player's position; at shares no face with o or with (1,0,0), only an edge or
     * corner.
     */
    final BlockPos o = new BlockPos(0, 0, 0), at = new BlockPos(1, 1, 1);
    final ServerPlayer player = new ServerPlayer(level, o);

    @BeforeAll
    static void load() throws Exception {
        // Must come before loading, or the message logged during load would miss LOG.
        System.setErr(new PrintStream(LOG, true, "UTF-8"));
        ModLoader.load("com.dornelix.bordureniglo");
    }

    /**
     * Overwrites whatever state was at each position; level is a parameter so the client-side test
     * can fill its own level.
     */
    void put(Level level, Block block, BlockPos... positions) {
        for (BlockPos pos : positions) level.blocks.put(pos, new BlockState(block));
    }

    /**
     * Blocks placed through put carry no properties, so leaves that the decay rule must read are
     * placed here.
     */
    void leaf(BlockPos pos, boolean persistent, int distance) {
        level.blocks.put(pos, new BlockState(leaves, Map.of(LeavesBlock.f_54419_, persistent, LeavesBlock.f_54418_, distance)));
    }

    /**
     * The crouch flag is set before posting so the handler sees it, and it stays set afterwards.
     */
    void tick(Player player, boolean crouching, TickEvent.Phase phase) {
        player.crouching = crouching;
        EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
    }

    /**
     * Passes the state now at pos, air if empty. Only the event is posted and the block is not
     * removed, which is why assertions still find the broken block.
     */
    void breakAt(Player player, BlockPos pos) {
        EVENT_BUS.post(new BlockEvent.BreakEvent(player.m_9236_(), pos, player.m_9236_().m_8055_(pos), player));
    }

    /**
     * Lays ore from x = 0 to length − 1 on y = 0, z = 0 (none for 0) and gives the main hand a
     * fresh pickaxe that is correct for anything but log; the stack is returned so its damage can
     * be read.
     */
    ItemStack vein(int length, int maxDamage) {
        for (int x = 0; x < length; x++) put(level, ore, new BlockPos(x, 0, 0));
        player.crouching = true;
        return player.mainHand = new ItemStack(new ItemStack.Item("pickaxe", maxDamage, s -> !s.m_60713_(log)), 1);
    }

    @Test
    void loadLogsItsMessage() throws Exception {
        assertTrue(LOG.toString("UTF-8").contains("Mod Bordure Dornelix chargé ! Prêt pour le challenge."));
    }

    @Test
    void aCrouchingEndTickGrowsEverySaplingInTheBox() {
        // low and high are opposite corners of a box reaching 2 blocks in x and z and 1 in y; out
        // is one step past the x edge.
        BlockPos low = new BlockPos(-2, -1, -2), high = new BlockPos(2, 1, 2), out = new BlockPos(3, 0, 0);
        put(level, sapling, low, high, out);
        tick(player, true, START);
        tick(player, false, END);
        // Neither a crouching START tick nor an uncrouched END tick may grow anything.
        assertTrue(level.particles.isEmpty());
        tick(player, true, END);
        assertEquals(Map.of(low, new BlockState(log), high, new BlockState(log), out, new BlockState(sapling)), level.blocks);
        // Five particles per grown sapling at its block centre, e.g. low (-2,-1,-2) + 0.5 gives
        // (-1.5, -0.5, -1.5).
        assertEquals(List.of(List.of("happy_villager", -1.5, -0.5, -1.5, 5), List.of("happy_villager", 2.5, 1.5, 2.5, 5)), level.particles);
    }

    @Test
    void breakingALogDecaysCloseNonPersistentLeaves() {
        BlockPos above = new BlockPos(0, 11, 0), other = new BlockPos(4, 8, 4);
        put(level, log, o, other);
        leaf(other.m_7495_(), false, 1);
        leaf(new BlockPos(4, 10, -4), false, 4);
        leaf(new BlockPos(-4, -1, 4), false, 1);
        leaf(at, true, 1);
        leaf(o.m_7494_(), false, 5);
        leaf(above, false, 1);
        breakAt(player, o);
        // Only (4,10,-4) and (-4,-1,4) are expected to go, giving the 2 drops; the persistent
        // leaf, the distance-5 leaf, the leaf 11 blocks up and the leaf under the second log all
        // stay.
        assertEquals(Set.of(o, at, o.m_7494_(), above, other, other.m_7495_()), level.blocks.keySet());
        assertEquals(2, level.drops.size());
    }

    @Test
    void crouchBreakingAnOreMinesItsFaceConnectedVein() {
        ItemStack pickaxe = vein(5, 250);
        put(level, ore, at);
        breakAt(player, o);
        // (1,1,1) meets the vein at (1,0,0) only along an edge, so it stays; the four ores at x =
        // 1..4 are mined, each adding one damage and one drop.
        assertEquals(Set.of(o, at), level.blocks.keySet());
        assertEquals(List.of(4, 4), List.of(pickaxe.damage, level.drops.size()));
    }

    @Test
    void veinNeedsTheRightToolAndAnOreOrLog() {
        vein(0, 250);
        put(level, log, o, o.m_7494_());
        put(level, new Block("stone"), at, at.m_7494_());
        // The pickaxe rejects log and stone is neither ore nor log, so both breaks leave all 4
        // blocks.
        breakAt(player, o);
        breakAt(player, at);
        assertEquals(4, level.blocks.size());
    }

    @Test
    void veinStopsWhenTheToolBreaksAndAt64Blocks() {
        vein(100, 3);
        breakAt(player, o);
        // With maxDamage 3 the pickaxe breaks on the third mined block: 100 − 3 = 97 remain and
        // the main hand is reported broken.
        assertEquals(List.of(97, Player.InteractionHand.MAIN_HAND), List.of(level.blocks.size(), player.brokenHand));
        ItemStack pickaxe = vein(0, 1000);
        breakAt(player, new BlockPos(99, 0, 0));
        // The 64 limit counts the broken block, so 63 others are mined and damaged: 97 − 63 = 34
        // remain.
        assertEquals(List.of(63, 34), List.of(pickaxe.damage, level.blocks.size()));
    }

    @Test
    void levelChangeSizesTheBorder() {
        player.f_36078_ = 10;
        EVENT_BUS.post(new PlayerXpEvent.LevelChange(player, 1));
        // The event leaves the level field at 10, so each change applies to 10; the expectations
        // fit 3 + 2 × level, giving 3 + 2 × 11 = 25.
        assertEquals(25.0, level.m_6857_().size);
        EVENT_BUS.post(new PlayerXpEvent.LevelChange(player, -20));
        // 10 − 20 is negative, and the size is expected to bottom out at 3, the level-0 size.
        assertEquals(3.0, level.m_6857_().size);
    }

    @Test
    void joinCentresTheBorderGreetsAndGivesOneSaplingAtLevel0() {
        ServerPlayer joining = new ServerPlayer(level, new BlockPos(3, 70, -5));
        EVENT_BUS.post(new EntityJoinLevelEvent(joining));
        var border = level.m_6857_();
        // Centred on the middle of the joining block, 3 + 0.5 and −5 + 0.5, with size 3 at level
        // 0.
        assertEquals(List.of(3.5, -4.5, 3.0), List.of(border.centerX, border.centerZ, border.size));
        assertEquals(List.of(new ClientboundSetTitlesAnimationPacket(20, 100, 20),
                new ClientboundSetTitleTextPacket(new Component("§eBienvenue sur §6§lBordure Dornelix")),
                new ClientboundSetSubtitleTextPacket(new Component("§71 Niveau XP = +1 Bloc de bordure !"))), joining.f_8906_);
        assertEquals(List.of(Items.f_42799_, 1), List.of(joining.inventory.get(0).item, joining.inventory.get(0).count));
        player.f_36078_ = 2;
        EVENT_BUS.post(new EntityJoinLevelEvent(player));
        // A second join at level 2 resizes the same border to 3 + 2 × 2 = 7 but gives no sapling.
        assertEquals(List.of(7.0, 0), List.of(border.size, player.inventory.size()));
    }

    @Test
    void clientSideChangesNothing() {
        // Every handler is expected to leave a client-side level alone: three blocks stay and the
        // border keeps its default size 0.
        Level client = new Level(true, 4096);
        Player p = new Player(client, at);
        put(client, sapling, at);
        put(client, log, o);
        put(client, leaves, o.m_7494_());
        tick(p, true, END);
        breakAt(p, o);
        EVENT_BUS.post(new PlayerXpEvent.LevelChange(p, 1));
        assertEquals(List.of(3, 0.0), List.of(client.blocks.size(), client.m_6857_().size));
    }
}
