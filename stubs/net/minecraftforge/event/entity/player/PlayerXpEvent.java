// Host stand-in
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerXpEvent {
    public record LevelChange(Player getEntity, int getLevels) {}
}
