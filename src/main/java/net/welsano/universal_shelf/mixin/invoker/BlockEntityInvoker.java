/*
 * Lets code cast a class_2586 instance to this interface and call three of its methods, which
 * Mixin binds by the names given in the Invoker annotations.
 */
package net.welsano.universal_shelf.mixin.invoker;

import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2586.class)
public interface BlockEntityInvoker {
    @Invoker("method_11010")
    class_2680 universal_shelf$getCachedState();

    @Invoker("method_5431")
    void universal_shelf$markDirty();

    /**
     * Passes wrapperLookup straight through to the target method and returns its class_2487
     * result.
     */
    @Invoker("method_38244")
    class_2487 universal_shelf$createNbt(class_7225.class_7874 wrapperLookup);
}
