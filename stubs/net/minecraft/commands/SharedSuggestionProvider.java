// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.Collection;
import java.util.List;

public interface SharedSuggestionProvider {
    static List<String> suggest(Collection<String> names, String typed) {
        // Returns a plain sorted list, not Minecraft's suggestions future.
        return names.stream().filter(name -> name.startsWith(typed.toLowerCase())).sorted().toList();
    }
}
