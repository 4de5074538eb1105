/*
 * Adds a "/waypoint" command whose "set" subcommand stores the player's current position under a
 * name and whose "tp" subcommand moves the player back to it. Waypoints are held in a static map
 * keyed by player UUID and then by lowercased name. Each entry keeps a position and a dimension id
 * string. Saving an existing name replaces it, and "tp" refuses to cross dimensions. Tab
 * completion for "tp" reads the same map.
 */
package com.example.commandwaypoints;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod("commandwaypoints")
public class CommandWaypoints {
    public static final String MOD_ID = "commandwaypoints";

    // Storage for waypoints: PlayerUUID -> "WaypointName" -> WaypointData
    private static final Map<UUID, Map<String, WaypointData>> WAYPOINT_STORAGE = new HashMap<>();

    public CommandWaypoints(IEventBus modEventBus) {
        // Registering this instance on the game bus is what lets onRegisterCommands receive
        // RegisterCommandsEvent.
        NeoForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // /waypoint set <name>
        // /waypoint tp <name>
        dispatcher.register(Commands.literal("waypoint")
                .then(Commands.literal("set")
                        .then(Commands.argument("name", StringArgumentType.word())
                                .executes(context -> {
                                    // Throws a command syntax exception for non-player sources
                                    // such as the console, so nothing is stored for them.
                                    ServerPlayer player = context.getSource().getPlayerOrException();
                                    String name = StringArgumentType.getString(context, "name");
                                    setWaypoint(player, name);
                                    // Brigadier treats the returned value as the success count.
                                    return 1;
                                })))
                .then(Commands.literal("tp")
                        .then(Commands.argument("name", StringArgumentType.word())
                                .suggests((context, builder) -> {
                                    Entity entity = context.getSource().getEntity();
                                    if (entity instanceof ServerPlayer player) {
                                        // Players with no saved waypoints get an empty map instead
                                        // of null. Suggestions show the stored lowercase keys, so
                                        // "Home" is offered as "home".
                                        Map<String, WaypointData> playerWaypoints = WAYPOINT_STORAGE.getOrDefault(player.getUUID(), Collections.emptyMap());
                                        return SharedSuggestionProvider.suggest(playerWaypoints.keySet(), builder);
                                    }
                                    // Sources that are not players, such as the console or a
                                    // command block, get no suggestions.
                                    return SharedSuggestionProvider.suggest(Collections.emptyList(), builder);
                                })
                                .executes(context -> {
                                    ServerPlayer player = context.getSource().getPlayerOrException();
                                    String name = StringArgumentType.getString(context, "name");
                                    teleportToWaypoint(player, name);
                                    return 1;
                                })))
        );
    }

    private void setWaypoint(ServerPlayer player, String name) {
        UUID uuid = player.getUUID();
        Vec3 pos = player.position();
        String dimension = player.level().dimension().location().toString();

        // Lowercasing makes names case-insensitive: "Home" and "home" share one entry, and the
        // later save overwrites it.
        WAYPOINT_STORAGE.computeIfAbsent(uuid, k -> new HashMap<>())
                .put(name.toLowerCase(), new WaypointData(pos, dimension));

        // The message echoes the name as typed, not the lowercased key.
        player.sendSystemMessage(Component.literal("§aWaypoint '" + name + "' saved successfully."));
    }

    private void teleportToWaypoint(ServerPlayer player, String name) {
        UUID uuid = player.getUUID();
        Map<String, WaypointData> playerWaypoints = WAYPOINT_STORAGE.get(uuid);

        // Must lowercase exactly as setWaypoint does, or saved names would not be found.
        if (playerWaypoints != null && playerWaypoints.containsKey(name.toLowerCase())) {
            WaypointData data = playerWaypoints.get(name.toLowerCase());
            String currentDimension = player.level().dimension().location().toString();

            // Compares resource-location strings, e.g. "minecraft:overworld" against
            // "minecraft:the_nether".
            if (!data.dimension().equals(currentDimension)) {
                player.sendSystemMessage(Component.literal("§cThat waypoint is in a different dimension: " + data.dimension()));
                return;
            }

            // This overload stays in the player's current level, which is why the dimension check
            // must run first.
            player.teleportTo(data.pos().x, data.pos().y, data.pos().z);
            player.sendSystemMessage(Component.literal("§aTeleported to waypoint '" + name + "'."));
        } else {
            player.sendSystemMessage(Component.literal("§cWaypoint '" + name + "' not found!"));
        }
    }

    /**
     * Dimension is stored as a string rather than a level reference.
     */
    private record WaypointData(Vec3 pos, String dimension) {}
}
