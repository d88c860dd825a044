// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792("air"), 0);
    final class_1792 item;
    int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.ids().contains(item.id);
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    /**
     * Minecraft splits at most the stack's count; this stub gives the full amount even past the
     * count.
     */
    public class_1799 method_7971(int amount) {
        count -= amount;
        return new class_1799(item, amount);
    }

    public String toString() {
        return count + " " + item;
    }
}
