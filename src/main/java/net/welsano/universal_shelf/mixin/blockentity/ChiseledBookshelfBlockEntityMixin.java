/*
 * Takes over class_7716's state update and set-stack logic and adds to its remove-stack. setStack
 * writes the slot and then calls method_47585 through the invoker, which runs updateState here.
 * updateState recomputes the flags for every slot from the inventory, writes the state with flag 3
 * and emits a game event. Both stack hooks then mark the entity dirty and, when a world is
 * present, call method_8413 with the cached state as both old and new.
 */
package net.welsano.universal_shelf.mixin.blockentity;

import com.mojang.text2speech.Narrator;

import java.util.Objects;

import net.welsano.universal_shelf.UniversalShelfBlockProperties;
import net.welsano.universal_shelf.mixin.accessor.BlockEntityAccessor;
import net.welsano.universal_shelf.mixin.accessor.ChiseledBookshelfBlockEntityAccessor;
import net.welsano.universal_shelf.mixin.invoker.BlockEntityInvoker;
import net.welsano.universal_shelf.mixin.invoker.ChiseledBookshelfBlockEntityInvoker;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3489;
import net.minecraft.class_5712;
import net.minecraft.class_7714;
import net.minecraft.class_7716;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("unused")
@Mixin(class_7716.class)
public class ChiseledBookshelfBlockEntityMixin {

    @Inject(method = "method_47585", at = @At("HEAD"), cancellable = true)
    private void updateState(int interactedSlot, CallbackInfo ci) {
        // A slot outside 0-5 only logs an error and changes nothing; the original method is still
        // cancelled below.
        if (0 <= interactedSlot && interactedSlot < 6) {
            class_1937 world = ((BlockEntityAccessor) this).universal_shelf$getWorld();
            ((ChiseledBookshelfBlockEntityAccessor) this).universal_shelf$setLastInteractedSlot(interactedSlot);
            class_2680 blockState = ((BlockEntityInvoker) this).universal_shelf$getCachedState();

            // The loop rebuilds every slot, not just the one touched, so the state always matches
            // the whole inventory. It indexes SLOT_OCCUPIED_NON_BOOK_PROPERTIES with the same i,
            // so field_41308 must have at most six entries.
            for (int i = 0; i < class_7714.field_41308.size(); ++i) {
                boolean occupied = !((ChiseledBookshelfBlockEntityInvoker) this).universal_shelf$getStack(i).method_7960();
                class_2746 occupiedProperty = class_7714.field_41308.get(i);
                blockState = blockState.method_11657(occupiedProperty, occupied);

                class_2746 nonBookProperty = UniversalShelfBlockProperties.SLOT_OCCUPIED_NON_BOOK_PROPERTIES.get(i);
                // An empty slot clears its flag, and a stack outside the class_3489.field_40109
                // tag sets it. A stack inside the tag leaves whatever value the flag held before.
                if (!occupied) {
                    blockState = blockState.method_11657(nonBookProperty, false);
                }
                else if (!((ChiseledBookshelfBlockEntityInvoker) this).universal_shelf$getStack(i).method_31573(class_3489.field_40109)) {
                    blockState = blockState.method_11657(nonBookProperty, true);
                }
            }

            // requireNonNull throws NullPointerException if no world has been set yet.
            Objects.requireNonNull(world).method_8652(((BlockEntityAccessor) this).universal_shelf$getPos(), blockState, 3);
            world.method_43276(class_5712.field_28733, ((BlockEntityAccessor) this).universal_shelf$getPos(), class_5712.class_7397.method_43287(blockState));
        }
        else {
            Narrator.LOGGER.error("Expected slot 0-5, got {}", interactedSlot);
        }
        // Runs on both branches, so the original update never executes.
        ci.cancel();
    }

    /**
     * Runs after the original removal. It marks the entity dirty and notifies the world with the
     * same cached state as old and new, and skips the notify when there is no world.
     */
    @Inject(method = "method_5441", at = @At("TAIL"))
    void removeStack(int slot, CallbackInfoReturnable<class_1799> cir) {
        ((BlockEntityInvoker) this).universal_shelf$markDirty();

        class_1937 world = ((BlockEntityAccessor) this).universal_shelf$getWorld();
        if (world != null) {
            world.method_8413(((BlockEntityAccessor) this).universal_shelf$getPos(), ((BlockEntityInvoker) this).universal_shelf$getCachedState(), ((BlockEntityInvoker) this).universal_shelf$getCachedState(), 3);
        }
    }

    /**
     * Replaces the original entirely. The stack is written into the list before updateState runs,
     * because updateState reads every slot back from the inventory.
     */
    @Inject(method = "method_5447", at = @At("HEAD"), cancellable = true)
    void setStack(int slot, class_1799 stack, CallbackInfo ci) {
        ((ChiseledBookshelfBlockEntityAccessor) this).universal_shelf$getInventory().set(slot, stack);
        ((ChiseledBookshelfBlockEntityInvoker) this).universal_shelf$updateState(slot);
        ((BlockEntityInvoker) this).universal_shelf$markDirty();

        class_1937 world = ((BlockEntityAccessor) this).universal_shelf$getWorld();
        if (world != null) {
            world.method_8413(((BlockEntityAccessor) this).universal_shelf$getPos(), ((BlockEntityInvoker) this).universal_shelf$getCachedState(), ((BlockEntityInvoker) this).universal_shelf$getCachedState(), 3);
        }
        ci.cancel();
    }
}
