// Stand-in for Minecraft's StateManager: a block's properties, each at its first value in the default state.
package net.minecraft;

import java.util.*;

public class class_2689<O, S> {
    final Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();

    public S method_11664() {
        return (S) new class_2680(values);
    }

    public static class class_2690<O, S> extends class_2689<O, S> {
        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                // A repeated property overwrites here; Minecraft's builder throws.
                values.put(property, property.values.get(0));
            }
            return this;
        }
    }
}
