/*
 * Mixin accessor that exposes class_2248's state manager field, which ChiseledBookshelfBlockMixin
 * uses to build a fresh default state.
 */
package net.welsano.universal_shelf.mixin.accessor;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2248.class)
public interface BlockAccessor {

    @Accessor("field_10647")
    class_2689<class_2248, class_2680> universal_shelf$getStateManager();

}
