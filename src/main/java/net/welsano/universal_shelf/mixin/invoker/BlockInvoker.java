/*
 * Lets code cast a class_2248 instance to this interface and call its method_9590 with a
 * class_2680 argument.
 */
package net.welsano.universal_shelf.mixin.invoker;

import net.minecraft.class_2248;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2248.class)
public interface BlockInvoker {
    @Invoker("method_9590")
    void universal_shelf$setDefaultState(class_2680 state);
}
