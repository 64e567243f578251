package com.dornelix.bordureniglo;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BordureDornelix.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FastLeafDecay {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        BlockState brokenState = event.getState();

        // Si on casse un bloc qui fait partie des "LOGS" (Bûches)
        if (brokenState.m_204336_(BlockTags.f_13106_)) {
            Level level = (Level) event.getLevel();

            // Sécurité serveur uniquement
            if (level.m_5776_()) return;

            BlockPos centrePos = event.getPos();
            // On scan une zone autour de là où la bûche était
            // Zone de 9x12x9 centrée un peu au dessus
            Iterable<BlockPos> area = BlockPos.m_121940_(
                    centrePos.m_7918_(-4, -1, -4), // Un peu sous la coupe
                    centrePos.m_7918_(4, 10, 4)    // Haute couronne
            );

            for (BlockPos pos : area) {
                BlockState state = level.m_8055_(pos);

                // On cherche les feuilles
                if (state.m_60734_() instanceof LeavesBlock) {
                    // Si la feuille n'est PAS persistante (posée par le joueur)
                    if (!state.m_61143_(LeavesBlock.f_54419_)) {
                        // Et qu'elle est assez proche d'une bûche (distance <= 4)
                        int distance = state.m_61143_(LeavesBlock.f_54418_);
                        // Values above 4 are left in place, and leaves with the f_54419_ value set
                        // are never touched.
                        if (distance <= 4) {
                            boolean tenue = false; // une autre bûche la tient encore
                            for (BlockPos p : BlockPos.m_121940_(pos.m_7918_(-6, -6, -6), pos.m_7918_(6, 6, 6)))
                                tenue = tenue || !p.equals(centrePos) && level.m_8055_(p).m_204336_(BlockTags.f_13106_);
                            // On la détruit avec ses drops
                            if (!tenue) level.m_46961_(pos.m_7949_(), true);
                        }
                    }
                }
            }
        }
    }
}
