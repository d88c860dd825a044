// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
    field_11043;

    public float method_10144() {
        return 180F;
    }
}
