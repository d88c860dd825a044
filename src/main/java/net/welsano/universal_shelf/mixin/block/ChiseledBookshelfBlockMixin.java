/*
 * Changes block class_7714 so that any item passes its tag check and its state carries six extra
 * per-slot booleans. method_9515 registers the new properties with the state builder. The
 * constructor hook then rebuilds the default state, so all six flags have a defined false value
 * from the start.
 */
package net.welsano.universal_shelf.mixin.block;

import net.welsano.universal_shelf.UniversalShelfBlockProperties;
import net.welsano.universal_shelf.mixin.accessor.BlockAccessor;
import net.welsano.universal_shelf.mixin.invoker.BlockInvoker;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;
import net.minecraft.class_6862;
import net.minecraft.class_7714;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("unused")
@Mixin(class_7714.class)
public class ChiseledBookshelfBlockMixin {

    @Inject(method = "<init>", at = @At("TAIL"))
    private void constructor(class_4970.class_2251 settings, CallbackInfo ci) {

        // The default becomes facing class_2350.field_11043 with every original slot flag and
        // every new slot flag set to false. It replaces whatever default the constructor had set.
        class_2680 blockState = ((BlockAccessor)this).universal_shelf$getStateManager().method_11664()
                .method_11657(class_2383.field_11177, class_2350.field_11043);

        for (class_2746 booleanProperty : class_7714.field_41308) {
            blockState = blockState.method_11657(booleanProperty, false);
        }

        for (class_2746 booleanProperty : UniversalShelfBlockProperties.SLOT_OCCUPIED_NON_BOOK_PROPERTIES) {
            blockState = blockState.method_11657(booleanProperty, false);
        }

        ((BlockInvoker)this).universal_shelf$setDefaultState(blockState);
    }

    @Inject(method = "method_9515", at = @At("TAIL"))
    void appendProperties(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo ci) {
        UniversalShelfBlockProperties.SLOT_OCCUPIED_NON_BOOK_PROPERTIES.forEach(builder::method_11667);
    }

    /**
     * The tag test inside method_55765 is replaced by a constant true, so that check passes for
     * every item stack.
     */
    @Redirect(method = "method_55765", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31573(Lnet/minecraft/class_6862;)Z"))
    private boolean allowAllItems(class_1799 instance, class_6862<class_1792> tag) {
        return true;
    }
}
