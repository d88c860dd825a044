// Stand-in for Minecraft's ItemTags.
package net.minecraft;

import java.util.Set;

public class class_3489 {
    /**
     * A fixed set here, not data-driven.
     */
    public static final class_6862<class_1792> field_40109 = new class_6862<>(Set.of("book", "writable_book", "written_book", "enchanted_book", "knowledge_book"));
}
