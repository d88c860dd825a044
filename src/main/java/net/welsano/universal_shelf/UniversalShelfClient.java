/*
 * Client entry point. It registers the slot renderer for block entity type class_2591.field_40329
 * and adds a reload listener for class_3264.field_14188 resources. On each reload the listener
 * looks for a marker JSON under the mod's namespace and sets ITEM_Z_OFFSET to 0.35 when the marker
 * is found, or 0.5 when it is not. The renderer reads that static field on every frame, so a
 * reload changes item depth without registering the renderer again.
 */
package net.welsano.universal_shelf;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_5616;

@Environment(EnvType.CLIENT)
@SuppressWarnings("UnstableApiUsage")
public class UniversalShelfClient implements ClientModInitializer {

    /**
     * Mutable static shared with the renderer; it holds 0.5 until the first reload runs.
     */
    public static float ITEM_Z_OFFSET = 0.5F;

    @Override
    public void onInitializeClient() {
        class_5616.method_32144(class_2591.field_40329, ChiseledBookshelfBlockEntityRenderer::new);

        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(
                new SimpleSynchronousResourceReloadListener() {

                    public class_2960 getFabricId() {
                        return class_2960.method_60655(UniversalShelfInitializer.MOD_ID, "3d_chiseled_bookshelf_pack_check");
                    }

                    // Both branches assign the field, so removing the marker pack and reloading
                    // puts the offset back to 0.5.
                    public void method_14491(class_3300 manager) {
                        var marker = manager.method_14486(class_2960.method_60655(UniversalShelfInitializer.MOD_ID, "universal_shelf_mod_marker.json"));
                        if (marker.isPresent()) {
                            ITEM_Z_OFFSET = 0.35F;
                            UniversalShelfInitializer.LOGGER.info("universal_shelf: 3D resource pack detected");
                        }
                        else {
                            ITEM_Z_OFFSET = 0.5F;
                            UniversalShelfInitializer.LOGGER.info("universal_shelf: 3D resource pack not detected");
                        }
                    }
                });
    }
}
