// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    final Map<class_2338, class_2680> states = new HashMap<>();
    final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<String> events = new ArrayList<>();
    public final List<class_2596<?>> packets = new ArrayList<>();

    public void method_8438(class_2586 blockEntity) {
        blockEntity.field_11863 = this;
        blockEntities.put(blockEntity.field_11867, blockEntity);
        states.put(blockEntity.field_11867, blockEntity.cachedState);
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.get(pos);
    }

    public void method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).cachedState = state;
        }
    }

    public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) {
        events.add(event.id());
    }

    /**
     * The block entity's update packet is recorded at once, where Minecraft only marks the block
     * for a later update.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        class_2596<?> packet = blockEntities.get(pos).method_38235();
        if (packet != null) {
            packets.add(packet);
        }
    }
}
