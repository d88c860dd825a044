/*
 * Mixin accessor that exposes class_2586's world and position, so the shelf mixins can write block
 * states and notify the world. The world can be null; callers either check it or require it.
 */
package net.welsano.universal_shelf.mixin.accessor;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2586.class)
public interface BlockEntityAccessor {
    @Accessor("field_11863")
    class_1937 universal_shelf$getWorld();

    @Accessor("field_11867")
    class_2338 universal_shelf$getPos();
}
