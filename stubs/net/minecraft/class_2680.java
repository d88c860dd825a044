// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.*;

public record class_2680(Map<class_2769<?>, Comparable<?>> values) {
    public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> property, T value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException(property + " is not in " + values.keySet());
        }
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(changed);
    }

    /**
     * An absent property gives null here, where Minecraft throws.
     */
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        return (T) values.get(property);
    }
}
