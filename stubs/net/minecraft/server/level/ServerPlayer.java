// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Entity {
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 64, 0);
    public String dimension = "minecraft:overworld";

    public UUID getUUID() {
        return uuid;
    }

    public Vec3 position() {
        return position;
    }

    public Level level() {
        return new Level(new Key(dimension));
    }

    public void teleportTo(double x, double y, double z) {
        position = new Vec3(x, y, z);
        // Prints each move to standard output, which Minecraft does not; the test reads these
        // lines.
        System.out.println("at " + x + " " + y + " " + z + " in " + dimension);
    }

    public void sendSystemMessage(Component message) {
        System.out.println(message.getString());
    }

    public record Level(Key dimension) {}

    public record Key(String location) {}
}
