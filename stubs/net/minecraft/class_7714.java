// Stand-in for Minecraft's ChiseledBookshelfBlock.
package net.minecraft;

import java.util.List;
import java.util.stream.IntStream;

public class class_7714 extends class_2248 {
    public static final List<class_2746> field_41308 = IntStream.range(0, 6).mapToObj(slot -> class_2746.method_11825("slot_" + slot + "_occupied")).toList();

    /**
     * No default state is set, so the slot flags start true; Minecraft starts them false.
     */
    public class_7714(class_4970.class_2251 settings) {
        super(settings);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2383.field_11177);
        field_41308.forEach(builder::method_11667);
    }

    public boolean method_55765(class_1799 stack, class_7716 shelf, int slot) {
        if (!stack.method_31573(class_3489.field_40109) || !shelf.method_5438(slot).method_7960()) {
            return false;
        }
        shelf.method_5447(slot, stack.method_7971(1));
        return true;
    }
}
