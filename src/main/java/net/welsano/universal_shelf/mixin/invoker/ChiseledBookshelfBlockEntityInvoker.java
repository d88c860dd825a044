/*
 * Exposes two methods of class_7716 through Mixin-generated invokers, reached by casting an
 * instance of that class to this interface.
 */
package net.welsano.universal_shelf.mixin.invoker;

import net.minecraft.class_1799;
import net.minecraft.class_7716;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_7716.class)
public interface ChiseledBookshelfBlockEntityInvoker {
    @Invoker("method_5438")
    class_1799 universal_shelf$getStack(int slot);

    @Invoker("method_47585")
    void universal_shelf$updateState(int interactedSlot);
}
