/*
 * Six boolean block-state properties, one for each shelf slot, in the same 0-5 order as the slot
 * indices. The mixins add them to the shelf block and set them to record whether a slot holds a
 * stack outside the class_3489.field_40109 tag.
 */
package net.welsano.universal_shelf;

import java.util.List;

import net.minecraft.class_2746;

public class UniversalShelfBlockProperties {

    public static final List<class_2746> SLOT_OCCUPIED_NON_BOOK_PROPERTIES = List.of(
            class_2746.method_11825("slot_0_occupied_non_book"),
            class_2746.method_11825("slot_1_occupied_non_book"),
            class_2746.method_11825("slot_2_occupied_non_book"),
            class_2746.method_11825("slot_3_occupied_non_book"),
            class_2746.method_11825("slot_4_occupied_non_book"),
            class_2746.method_11825("slot_5_occupied_non_book"));
}
