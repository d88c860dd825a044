// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    class_2680 cachedState;
    public boolean dirty;

    public class_2586(class_2338 pos, class_2680 state) {
        field_11867 = pos;
        cachedState = state;
    }

    public class_2680 method_11010() {
        return cachedState;
    }

    public class_1937 method_10997() {
        return field_11863;
    }

    /**
     * Only sets the flag; Minecraft's also notifies the world.
     */
    public void method_5431() {
        dirty = true;
    }

    public class_2487 method_38244(class_7225.class_7874 registryLookup) {
        return new class_2487();
    }

    public class_2596<class_2602> method_38235() {
        return null;
    }

    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return new class_2487();
    }
}
