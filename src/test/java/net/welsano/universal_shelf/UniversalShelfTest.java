/*
 * Checks the mod in a world holding one six-slot shelf at (0, 64, 0). A launcher listener loads
 * the mod once, which calls its entrypoints and installs its class rewriting, before any test
 * object exists. Each test then uses the shelf, updates its state, sends update packets, renders
 * it or reloads resources. The asserts check the block state, the recorded game events and
 * packets, the drawn items and a static offset.
 */
package net.welsano.universal_shelf;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import net.welsano.universal_shelf.mixin.invoker.ChiseledBookshelfBlockEntityInvoker;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

class UniversalShelfTest {
    /**
     * This must run before any net/minecraft class loads, because the rewriting that Knot.load
     * installs only affects classes loaded after it.
     */
    public static class LoadModFirst implements LauncherSessionListener {
        public void launcherSessionOpened(LauncherSession session) {
            try {
                Knot.load();
            }
            catch (Exception e) {
                // launcherSessionOpened cannot throw checked exceptions, so a failed load is
                // wrapped.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The tests assume a fresh instance per test, as JUnit's default lifecycle gives, so events
     * and packets are counted from zero.
     */
    final class_1937 world = new class_1937();
    final class_2338 pos = new class_2338(0, 64, 0);
    final class_7714 block = new class_7714(new class_4970.class_2251());
    final class_7716 shelf = new class_7716(pos, block.method_9564());

    /**
     * Registering sets the shelf's world and stores its default state at pos, and slot() reads
     * that state back.
     */
    UniversalShelfTest() {
        world.method_8438(shelf);
    }

    boolean use(int slot, class_1792 item) {
        return block.method_55765(new class_1799(item, 1), shelf, slot);
    }

    List<Boolean> slot(int slot) {
        class_2680 state = world.method_8320(pos);
        // Pairs the slot's occupied flag with the mod's non-book flag: a diamond gives [true,
        // true], a book gives [true, false] and an empty slot gives [false, false].
        return List.of(state.method_11654(class_7714.field_41308.get(slot)), state.method_11654(UniversalShelfBlockProperties.SLOT_OCCUPIED_NON_BOOK_PROPERTIES.get(slot)));
    }

    @Test
    void loadCallsBothEntrypointsAndAppliesTheMixins() {
        // Knot.load runs the main entrypoints before the client ones, so the initializer comes
        // first.
        assertEquals(List.of(UniversalShelfInitializer.class, UniversalShelfClient.class), Knot.ENTRYPOINTS.stream().map(Object::getClass).toList());
        // 13 = one facing, six occupied flags and six non-book flags.
        assertEquals(13, block.method_9564().values().size());
        // The state builder starts each boolean at true, its first listed value, so this holds
        // only if the block's default state sets every flag to false.
        assertFalse(block.method_9564().values().containsValue(true));
    }

    @Test
    void anyItemGoesIntoAnEmptySlotOnly() {
        assertTrue(use(0, new class_1792("diamond")));
        // Slot 0 now holds the diamond, so even a book is refused.
        assertFalse(use(0, new class_1792("book")));
    }

    @Test
    void slotPropertiesFollowPuttingInAndTakingOut() {
        use(0, new class_1792("diamond"));
        use(1, new class_1792("book"));
        assertEquals(List.of(true, true), slot(0));
        assertEquals(List.of(true, false), slot(1));
        shelf.method_5441(0);
        assertEquals(List.of(false, false), slot(0));
        // One block-change event each for the two puts and the take-out.
        assertEquals(3, world.events.size());
    }

    @Test
    void slotOutsideTheShelfIsLoggedAndChangesNothing() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        ((ChiseledBookshelfBlockEntityInvoker) shelf).universal_shelf$updateState(6);
        // System.err is restored before asserting, so a failed check does not leave it captured.
        System.setErr(err);
        assertTrue(log.toString().contains("Expected slot 0-5, got 6"));
        // Slot 6 is outside 0-5, so the state must still equal the default.
        assertEquals(block.method_9564(), world.method_8320(pos));
    }

    @Test
    void shelfSendsItsItemsAndOtherBlockEntitiesKeepTheDefaults() {
        use(2, new class_1792("diamond"));
        assertTrue(shelf.dirty);
        // Each entry is the slot, a colon, then the stack as count and item id, so slot 2 with one
        // diamond gives "2: 1 diamond".
        assertEquals(List.of("2: 1 diamond"), ((class_2622) world.packets.get(0)).nbt().get("Items"));
        shelf.method_5441(2);
        // Empty slots are left out, so taking out the only item gives an empty list.
        assertEquals(List.of(), ((class_2622) world.packets.get(1)).nbt().get("Items"));
        // A plain block entity with no state checks that the base defaults, a null packet and
        // empty NBT, are unchanged.
        class_2586 other = new class_2586(pos, null);
        assertNull(other.method_38235());
        assertTrue(other.method_16887(null).isEmpty());
    }

    @Test
    void nonBooksAreDrawnInTheirSlotsOnTheFrontFace() {
        use(0, new class_1792("diamond"));
        use(1, new class_1792("book"));
        use(5, new class_1747("stone"));
        // The book in slot 1 is not drawn. Slot 0 is drawn high at y 0.750 and slot 5 low at y
        // 0.250, and the block item is scaled 0.375 against 0.250.
        assertEquals(List.of("1 diamond at x=0.813 y=0.750 z=0.000, scale 0.250", "1 stone at x=0.188 y=0.250 z=0.000, scale 0.375"), Main.render(shelf));
    }

    @Test
    void markerInAResourcePackMovesTheItemsForward(@TempDir Path pack) throws Exception {
        // writeString creates no parent folders.
        Files.createDirectories(pack.resolve("assets/universal_shelf"));
        Files.writeString(pack.resolve("assets/universal_shelf/universal_shelf_mod_marker.json"), "{}");
        ResourceManagerHelper resources = ResourceManagerHelper.get(class_3264.field_14188);
        resources.reload(class_3300.of(List.of(pack)));
        assertEquals(0.35F, UniversalShelfClient.ITEM_Z_OFFSET);
        // Reloading without the pack must put the offset back, so it is worked out again on each
        // reload and the static value does not carry into later tests.
        resources.reload(class_3300.of(List.of()));
        assertEquals(0.5F, UniversalShelfClient.ITEM_Z_OFFSET);
    }
}
