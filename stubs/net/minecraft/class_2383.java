// Stand-in for Minecraft's HorizontalFacingBlock.
package net.minecraft;

import java.util.List;

public class class_2383 {
    /**
     * One direction here, four in Minecraft.
     */
    public static final class_2769<class_2350> field_11177 = new class_2769<>("facing", List.of(class_2350.values()));
}
