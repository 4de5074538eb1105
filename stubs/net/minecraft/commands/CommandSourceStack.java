// Stand-in for Minecraft.
package net.minecraft.commands;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(Entity getEntity) {
    /**
     * Casts without Minecraft's CommandSyntaxException for non-players.
     */
    public ServerPlayer getPlayerOrException() {
        return (ServerPlayer) getEntity;
    }
}
