// Host stand-in
package net.minecraft.network.protocol.game;

public record ClientboundSetSubtitleTextPacket(Object text) {}
