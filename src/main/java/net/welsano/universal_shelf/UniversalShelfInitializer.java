/*
 * Holds the mod id, which other classes use as the resource namespace and the logger name. The
 * common initializer does no work of its own.
 */
package net.welsano.universal_shelf;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UniversalShelfInitializer implements ModInitializer {

    public static final String MOD_ID = "universal_shelf";
    public static final Logger LOGGER = LoggerFactory.getLogger(UniversalShelfInitializer.MOD_ID);

    @Override
    public void onInitialize() {
    }
}
