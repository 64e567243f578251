/*
 * When a player breaks a block while m_6047_ holds, this finds the connected cluster of that same
 * block with a capped six-direction flood fill. It then breaks the rest of the cluster with drops
 * and charges the held tool per block. findConnectedBlocks fills a shared list, which onBlockBreak
 * walks in discovery order.
 */
package com.dornelix.bordureniglo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BordureDornelix.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class OreExcavation {

    // Limite de sécurité
    private static final int MAX_BLOCKS = 64;

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Vérif joueur & accroupi
        if (event.getPlayer() instanceof ServerPlayer player && player.m_6047_()) {
            Level level = (Level) event.getLevel();
            BlockPos startPos = event.getPos();
            BlockState state = event.getState();
            ItemStack tool = player.m_21205_();

            // 1. Vérif outil correct
            if (!tool.m_41735_(state)) return;

            // 2. Vérif cible valide
            if (isExcavatable(state)) {
                Block targetBlock = state.m_60734_();
                List<BlockPos> toBreak = new ArrayList<>();

                // Recherche des blocs connectés
                findConnectedBlocks(level, startPos, targetBlock, toBreak);

                // Casse tout silencieusement
                for (BlockPos pos : toBreak) {
                    // The start block is still in the world when the search runs, so it is
                    // normally the first entry; its own break goes through the event as usual.
                    if (pos.equals(startPos)) continue; // On saute le premier, déjà géré par l'event

                    BlockState currentState = level.m_8055_(pos);
                    // Each block is rechecked against the tool and costs one damage point, so a
                    // 10-block vein where all pass costs 9 points beyond the normal break. The
                    // loop stops early once the tool reports empty.
                    if (tool.m_41735_(currentState)) {
                        // Destruction
                        level.m_46953_(pos, true, player);
                        tool.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
                    }

                    // Si l'outil est cassé on s'arrête
                    if (tool.m_41619_()) return;
                }
            }
        }
    }

    /**
     * Matching is a substring test on the m_7705_ string, so any block whose name contains "ore"
     * or "log" anywhere qualifies, not only whole words.
     */
    private static boolean isExcavatable(BlockState state) {
        String name = state.m_60734_().m_7705_();
        return name.contains("ore") || name.contains("log");
    }

    /**
     * Recursive depth-first search. The size check on entry caps the list at MAX_BLOCKS, so a
     * 100-block cluster stops at 64 and recursion depth stays bounded. Revisits are skipped by a
     * linear scan of the list.
     */
    private static void findConnectedBlocks(Level level, BlockPos pos, Block target, List<BlockPos> found) {
        if (found.size() >= MAX_BLOCKS) return;
        if (level.m_8055_(pos).m_60713_(target) && !found.contains(pos)) {
            found.add(pos);
            // On vérifie les 6 directions directes
            for (BlockPos neighbor : new BlockPos[]{
                    pos.m_7494_(), pos.m_7495_(),
                    pos.m_122012_(), pos.m_122019_(),
                    pos.m_122029_(), pos.m_122024_()
            }) {
                findConnectedBlocks(level, neighbor, target, found);
            }
        }
    }
}
