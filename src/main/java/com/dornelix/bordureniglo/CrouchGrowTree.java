package com.dornelix.bordureniglo;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BordureDornelix.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CrouchGrowTree {

    /**
     * Only the END phase passes, so the work runs once per tick and not in both phases.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Sécurité : On ne veut le faire qu'à la fin du tour, côté serveur
        Player player = event.player;
        Level level = player.m_9236_();

        if (level.m_5776_() || event.phase != TickEvent.Phase.END) return;

        // Condition : Le joueur doit être accroupi
        if (player.m_6047_()) {
            // On ne tente pas la pousse à chaque tick, seulement au hasard
            RandomSource random = level.f_46441_;
            BlockPos playerPos = player.m_20183_();

            // The roll is 0.15, so a crouching player starts a scan on about 3 ticks in 20, not on
            // every tick.
            if (random.m_188501_() < 0.15f) { // 15% de chance de tenter la pousse
                // On scanne un petit cube de 5x5x3 autour du joueur (ses pieds)
                for (BlockPos pos : BlockPos.m_121940_(playerPos.m_7918_(-2, -1, -2), playerPos.m_7918_(2, 1, 2))) {
                    BlockState state = level.m_8055_(pos);

                    // On cherche un bonemealable qui est une SAPLING (pas toute plante !)
                    if (state.m_60734_() instanceof SaplingBlock && state.m_60734_() instanceof BonemealableBlock growable) {
                        // Si l'engrais est efficace -> ça pousse !
                        if (growable.m_7370_(level, pos, state, false)) {
                            // Every matching sapling in the box may grow in the same tick. The
                            // cast throws ClassCastException if level is not a ServerLevel.
                            growable.m_214148_((ServerLevel) level, random, pos, state);

                            // Petit effet "Magie" pour le visuel
                            ((ServerLevel)level).m_8767_(ParticleTypes.f_123748_,
                                    pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                                    5, 0.1, 0.1, 0.1, 0.05);
                        }
                    }
                }
            }
        }
    }
}
