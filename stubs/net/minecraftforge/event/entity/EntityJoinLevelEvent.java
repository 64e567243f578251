// Host stand-in
package net.minecraftforge.event.entity;

public record EntityJoinLevelEvent(Object getEntity) {}
