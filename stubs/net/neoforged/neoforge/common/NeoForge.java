// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import com.example.commandwaypoints.CommandWaypoints;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();

    // The server's part: loads the mod, then plays one player through the arguments.
    public static void main(String[] args) {
        new CommandWaypoints(BusBuilder.builder().build());
        CommandDispatcher<CommandSourceStack> dispatcher = EVENT_BUS.post(new RegisterCommandsEvent()).getDispatcher();
        ServerPlayer player = new ServerPlayer();
        CommandSourceStack source = new CommandSourceStack(player);
        // A leading / runs a command, a leading ? prints suggestions, and anything else moves the
        // player to that dimension at 8, 64, 8.
        for (String arg : args) {
            if (arg.startsWith("/")) {
                dispatcher.execute(arg.substring(1), source);
            } else if (arg.startsWith("?")) {
                System.out.println(dispatcher.suggest(arg.substring(1), source));
            } else {
                player.dimension = arg;
                player.teleportTo(8, 64, 8);
            }
        }
    }
}
