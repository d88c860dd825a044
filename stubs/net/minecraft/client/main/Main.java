// Stand-in for Minecraft itself: a chiseled bookshelf used, reloaded and rendered as the arguments say.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.*;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;

public class Main {
    /**
     * Unlike Minecraft's entry point, this sets up no game. Each argument is pack=dir, slot=item
     * (block:id gives a block item) or slot= alone to take the item out.
     */
    public static void main(String[] args) {
        class_1937 world = new class_1937();
        class_2338 pos = new class_2338(0, 64, 0);
        class_7714 block = new class_7714(new class_4970.class_2251());
        class_7716 shelf = new class_7716(pos, block.method_9564());
        world.method_8438(shelf);
        List<Path> packs = new ArrayList<>();
        for (String arg : args) {
            String[] use = arg.split("=", 2);
            if (use[0].equals("pack")) {
                packs.add(Path.of(use[1]));
            }
            else if (use[1].isEmpty()) {
                System.out.println("slot " + use[0] + ": empty hand takes out " + shelf.method_5441(Integer.parseInt(use[0])));
            }
            else {
                class_1792 item = use[1].startsWith("block:") ? new class_1747(use[1].substring(6)) : new class_1792(use[1]);
                boolean placed = block.method_55765(new class_1799(item, 1), shelf, Integer.parseInt(use[0]));
                System.out.println("slot " + use[0] + ": " + item + (placed ? " put in" : " refused"));
            }
        }
        System.out.println("block state: " + world.method_8320(pos).values());
        world.packets.forEach(packet -> System.out.println("update packet: " + packet));
        System.out.println("initial chunk NBT: " + shelf.method_16887(null));

        ResourceManagerHelper.get(class_3264.field_14188).reload(class_3300.of(packs));
        render(shelf).forEach(drawn -> System.out.println("drawn: " + drawn));
    }

    public static List<String> render(class_7716 shelf) {
        class_918 itemRenderer = new class_918();
        class_5614<class_7716> factory = (class_5614<class_7716>) class_5616.FACTORIES.get(class_2591.field_40329);
        factory.create(new class_5614.class_5615(itemRenderer)).method_3569(shelf, 0, new class_4587(), null, 15728880, 0);
        return itemRenderer.drawn;
    }
}
