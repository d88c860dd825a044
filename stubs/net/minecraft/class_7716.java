// Stand-in for Minecraft's ChiseledBookshelfBlockEntity.
package net.minecraft;

import java.util.stream.IntStream;

public class class_7716 extends class_2586 {
    final class_2371<class_1799> field_41314 = new class_2371<>(6, class_1799.field_8037);
    int field_41601;

    public class_7716(class_2338 pos, class_2680 state) {
        super(pos, state);
    }

    public class_1799 method_5438(int slot) {
        return field_41314.get(slot);
    }

    public class_1799 method_5441(int slot) {
        class_1799 stack = field_41314.set(slot, class_1799.field_8037);
        method_47585(slot);
        return stack;
    }

    public void method_5447(int slot, class_1799 stack) {
        field_41314.set(slot, stack);
        method_47585(slot);
    }

    /**
     * Empty here; Minecraft's sets the slot flags and emits a block-change game event.
     */
    void method_47585(int interactedSlot) {
    }

    /**
     * Writes strings, not item NBT.
     */
    public class_2487 method_38244(class_7225.class_7874 registryLookup) {
        class_2487 nbt = new class_2487();
        nbt.put("Items", IntStream.range(0, 6).filter(slot -> !field_41314.get(slot).method_7960()).mapToObj(slot -> slot + ": " + field_41314.get(slot)).toList());
        return nbt;
    }
}
