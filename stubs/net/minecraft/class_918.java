// Stand-in for Minecraft's ItemRenderer: keeps what it is asked to draw, and where.
package net.minecraft;

import java.util.*;

import org.joml.Vector3f;

public class class_918 {
    public final List<String> drawn = new ArrayList<>();

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        if (!stack.method_7960()) {
            Vector3f position = matrices.peek().getTranslation(new Vector3f());
            drawn.add(String.format("%s at x=%.3f y=%.3f z=%.3f, scale %.3f", stack, position.x, position.y, position.z, matrices.peek().getScale(new Vector3f()).x));
        }
    }
}
