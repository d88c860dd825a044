/*
 * Draws the item in each of the block entity's six slots as a scaled item in front of the block,
 * in a grid of two rows by three columns. The grid turns with the block's class_2383.field_11177
 * property. Slots whose stack matches the class_3489.field_40109 tag are skipped. The depth of
 * each item comes from UniversalShelfClient.ITEM_Z_OFFSET, which the client's reload listener may
 * change.
 */
package net.welsano.universal_shelf;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_3489;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7716;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
@SuppressWarnings("unused")
public class ChiseledBookshelfBlockEntityRenderer implements class_827<class_7716> {
    class_5614.class_5615 context;
    class_918 itemRenderer;

    public ChiseledBookshelfBlockEntityRenderer(class_5614.class_5615 context) {
        this.context = context;
        // The item renderer is taken from the context once and reused for every slot in every
        // frame.
        this.itemRenderer = context.method_43335();
    }

    public void method_3569(class_7716 entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {

        class_2350 direction = entity.method_11010().method_11654(class_2383.field_11177);

        float scale = 0.25F;

        for (int y = 0; y < 2; ++y) {
            for (int x = 0; x < 3; ++x) {

                // Slots are numbered row by row: the top row (y=0) holds slots 0-2 and the bottom
                // row (y=1) holds slots 3-5, so x=1, y=1 is slot 4.
                class_1799 stack = entity.method_5438(y * 3 + x);

                if (stack != null && !stack.method_31573(class_3489.field_40109)) {

                    // Each slot's transforms are pushed here and popped after drawing, so offsets
                    // from one slot never build up into the next.
                    matrices.method_22903();

                    float sideOffset = 0;
                    // The two outer columns move toward the middle by 0.75/36, about 0.021 of a
                    // block.
                    if (x == 0) {
                        sideOffset = 0.75F / 36F;
                    }
                    else if (x == 2) {
                        sideOffset = -0.75F / 36F;
                    }

                    float additionalScale = 1F;
                    // Stacks whose item is a class_1747 are drawn 1.5 times larger, at 0.375
                    // instead of 0.25.
                    if (stack.method_7909() instanceof class_1747) {
                        additionalScale = 1.5F;
                    }

                    // The matrix moves to the block's centre, rotates by the facing, and then
                    // offsets inside that rotated frame, so the grid follows the facing. Column 0
                    // lands at -1/3 + 0.0208, about -0.3125; row 0 sits at 0.75 and row 1 at 0.25.
                    matrices.method_46416(0.5F, 0, 0.5F);
                    matrices.method_22907(class_7833.field_40716.rotationDegrees(-direction.method_10144()));
                    matrices.method_46416(1 / 3F * (x - 1) + sideOffset, 0.75F - 0.5F * y, UniversalShelfClient.ITEM_Z_OFFSET);
                    matrices.method_22905(scale * additionalScale, scale * additionalScale, scale * additionalScale);
                    matrices.method_22907(class_7833.field_40716.rotationDegrees(180));

                    // The method's light and overlay arguments are not used here; the item
                    // renderer gets fixed constants and the block entity's world.
                    this.itemRenderer.method_23178(stack, class_811.field_4319, 15728880, class_4608.field_21444, matrices, vertexConsumers, entity.method_10997(), 0);

                    matrices.method_22909();
                }
            }
        }
    }
}
