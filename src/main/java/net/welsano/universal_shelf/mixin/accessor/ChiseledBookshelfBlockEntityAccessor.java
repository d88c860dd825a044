/*
 * Mixin accessor for class_7716's slot list and its last-interacted-slot field.
 * ChiseledBookshelfBlockEntityMixin uses these to replace the set-stack and state-update logic
 * while keeping both fields current.
 */
package net.welsano.universal_shelf.mixin.accessor;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_7716;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_7716.class)
public interface ChiseledBookshelfBlockEntityAccessor {

    @Accessor("field_41314")
    class_2371<class_1799> universal_shelf$getInventory();

    @Accessor("field_41601")
    void universal_shelf$setLastInteractedSlot(int slot);

}
