// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.*;

public class class_2371<E> extends ArrayList<E> {
    /**
     * Accepts null elements, unlike Minecraft's.
     */
    public class_2371(int size, E defaultValue) {
        super(Collections.nCopies(size, defaultValue));
    }
}
