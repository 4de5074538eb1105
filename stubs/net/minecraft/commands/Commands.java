// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;

public class Commands {
    public static Node<CommandSourceStack> literal(String name) {
        return new Node<>(name, false);
    }

    /**
     * The type is ignored, so any word matches.
     */
    public static Node<CommandSourceStack> argument(String name, Object type) {
        return new Node<>(name, true);
    }
}
