/*
 * Ties the level's world border to player XP level. When m_5776_ is false, the border is resized
 * to 3 plus 2 per level on each level change. On each join it is also recentred on the player's
 * block and a welcome title is sent. Both handlers write the same border, so with several players
 * the latest event decides its size.
 */
package com.dornelix.bordureniglo;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BordureDornelix.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class XpBorderChallenge {

    @SubscribeEvent
    public static void onXpChange(PlayerXpEvent.LevelChange event) {
        Player player = event.getEntity();
        Level level = player.m_9236_();
        if (!level.m_5776_()) {

            // The event fires before the level changes.
            double nouvelleTaille = 3.0 + (Math.max(0, player.f_36078_ + event.getLevels()) * 2.0);
            // Example: a player at level 4 gaining 1 gets 3 + 5 × 2 = 13. Losing more levels than
            // held clamps to 0, giving 3.
            level.m_6857_().m_61917_(nouvelleTaille);
        }
    }

    @SubscribeEvent
    public static void onPlayerJoin(EntityJoinLevelEvent event) {
        // This also fires on respawn and dimension change, so the border recentres each time.
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            Level level = serverPlayer.m_9236_();
            WorldBorder border = level.m_6857_();


            // A spawn block at (10, 64, -3) gives the centre (10.5, -2.5).
            BlockPos spawnPos = serverPlayer.m_20183_();
            // On place le centre pile au milieu du bloc où tu apparais
            border.m_61949_(spawnPos.m_123341_() + 0.5, spawnPos.m_123343_() + 0.5);

            double tailleBase = 3.0 + (serverPlayer.f_36078_ * 2.0);
            border.m_61917_(tailleBase);


            // Timings are in ticks: 1 s fade-in, 5 s shown, 1 s fade-out.
            serverPlayer.f_8906_.m_9829_(new ClientboundSetTitlesAnimationPacket(
                    20, 100, 20
            ));
            serverPlayer.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(Component.m_237113_("§eBienvenue sur §6§lBordure Dornelix")));
            serverPlayer.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(Component.m_237113_("§71 Niveau XP = +1 Bloc de bordure !")));

            // This is checked on every join, so a player still at level 0 receives the item again
            // each time.
            if (serverPlayer.f_36078_ == 0) {
                serverPlayer.m_36356_(new ItemStack(Items.f_42799_, 1));
            }
        }
    }
}
