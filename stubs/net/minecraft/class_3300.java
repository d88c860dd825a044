// Stand-in for Minecraft's ResourceManager.
package net.minecraft;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

public interface class_3300 {
    /**
     * Gives a Path, where Minecraft gives a Resource.
     */
    Optional<Path> method_14486(class_2960 id);

    static class_3300 of(List<Path> packs) {
        return id -> packs.stream().map(pack -> pack.resolve("assets/" + id.namespace() + "/" + id.path())).filter(Files::exists).findFirst();
    }
}
