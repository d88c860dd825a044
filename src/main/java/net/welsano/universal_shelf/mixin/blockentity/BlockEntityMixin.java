/*
 * Hooks the update-packet and initial-chunk-data methods of every block entity, but acts only on
 * class_7716 instances; other block entities fall through to the original code. For a class_7716,
 * the update packet comes from class_2622.method_38585 and the initial chunk data is the full
 * createNbt output for the given registry lookup.
 */
package net.welsano.universal_shelf.mixin.blockentity;

import net.welsano.universal_shelf.mixin.invoker.BlockEntityInvoker;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_7225;
import net.minecraft.class_7716;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("unused")
@Mixin(class_2586.class)
public class BlockEntityMixin {
    /**
     * This is a cancellable HEAD hook, so setting the return value skips the original method body.
     */
    @Inject(method = "method_38235", at = @At("HEAD"), cancellable = true)
    void toUpdatePacket(CallbackInfoReturnable<class_2596<class_2602>> cir) {
        var $this = (class_2586)(Object)this;
        if ($this instanceof class_7716) {
            cir.setReturnValue(class_2622.method_38585($this));
        }
    }

    @Inject(method = "method_16887", at = @At("HEAD"), cancellable = true)
    public void toInitialChunkDataNbt(class_7225.class_7874 registryLookup, CallbackInfoReturnable<class_2487> cir) {
        var $this = (class_2586)(Object)this;
        if ($this instanceof class_7716) {
            cir.setReturnValue(((BlockEntityInvoker) this).universal_shelf$createNbt(registryLookup));
        }
    }
}
