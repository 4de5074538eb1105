// Stand-in for Brigadier.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", false);

    public void register(Node<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) {
        Context<S> context = new Context<>(source, new HashMap<>());
        return walk(input, context).command.applyAsInt(context);
    }

    public List<String> suggest(String input, S source) {
        Context<S> context = new Context<>(source, new HashMap<>());
        return walk(input, context).suggestions.apply(context, input.substring(input.lastIndexOf(' ') + 1));
    }

    private Node<S> walk(String input, Context<S> context) {
        Node<S> node = root;
        for (String word : input.split(" ", -1)) {
            // The first child in registration order that is an argument or has this name wins.
            // Brigadier prefers literals, and it throws CommandSyntaxException rather than
            // NoSuchElementException on unknown input.
            node = node.children.stream().filter(child -> child.argument || child.name.equals(word)).findFirst().orElseThrow();
            context.arguments().put(node.name, word);
        }
        return node;
    }

    public record Context<S>(S getSource, Map<String, String> arguments) {}

    public static class Node<S> {
        private final String name;
        private final boolean argument;
        private final List<Node<S>> children = new ArrayList<>();
        private ToIntFunction<Context<S>> command;
        private BiFunction<Context<S>, String, List<String>> suggestions;

        public Node(String name, boolean argument) {
            this.name = name;
            this.argument = argument;
        }

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }

        public Node<S> executes(ToIntFunction<Context<S>> command) {
            this.command = command;
            return this;
        }

        public Node<S> suggests(BiFunction<Context<S>, String, List<String>> suggestions) {
            this.suggestions = suggestions;
            return this;
        }
    }
}
