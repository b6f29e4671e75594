/*
 * Holds the low-health threshold, counted in half hearts and kept from 1 to 40, and stores it as a
 * one-key properties file. The constructor reads the file once and keeps the default of 6 when the
 * file is absent, the key is missing, or loading or parsing fails. setThreshold only marks the
 * value dirty, and save writes it back only while dirty, through a temporary file that is then
 * moved over the target.
 */
package dev.drarario;

import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class LowHealthConfig {
    /**
     * The settings slider maps this MIN to MAX range onto its 0 to 1 position.
     */
    static final int MIN_THRESHOLD = 1;
    static final int MAX_THRESHOLD = 40;

    private static final int DEFAULT_THRESHOLD = 6;
    private static final String THRESHOLD_KEY = "thresholdHalfHearts";
    private static final Logger LOGGER = LoggerFactory.getLogger("drarario");

    private final Path file;
    private int threshold = DEFAULT_THRESHOLD;
    /**
     * Set only by a real change and cleared only after a successful move, so a failed save is
     * tried again on the next call.
     */
    private boolean dirty;

    LowHealthConfig(Path file) {
        this.file = file;
        if (!Files.isRegularFile(file)) {
            return;
        }

        var properties = new Properties();
        try (var reader = Files.newBufferedReader(file)) {
            properties.load(reader);
            // A stored 99 loads as 40 and 0 loads as 1; a non-numeric value throws
            // NumberFormatException, which the IllegalArgumentException catch covers, and the
            // default stays.
            threshold = Math.clamp(
                Integer.parseInt(properties.getProperty(THRESHOLD_KEY, Integer.toString(DEFAULT_THRESHOLD))),
                MIN_THRESHOLD,
                MAX_THRESHOLD
            );
        } catch (IOException | IllegalArgumentException exception) {
            LOGGER.warn("Could not load the low health threshold", exception);
        }
    }

    int getThreshold() {
        return threshold;
    }

    /**
     * There is no range check here; the one caller, the slider, passes toThreshold output, which
     * is already clamped.
     */
    void setThreshold(int threshold) {
        if (this.threshold == threshold) {
            return;
        }

        this.threshold = threshold;
        dirty = true;
    }

    void save() {
        if (!dirty) {
            return;
        }

        Path temporaryFile = null;
        try {
            // Creating the directory lets the first save work even before the config directory
            // exists.
            Files.createDirectories(file.getParent());
            // Write to a temporary file first, then move it over the real file
            temporaryFile = Files.createTempFile(file.getParent(), "drarario-", ".tmp");
            Files.writeString(
                temporaryFile,
                THRESHOLD_KEY + "=" + threshold + "\n"
            );

            try {
                Files.move(
                    temporaryFile,
                    file,
                    StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE
                );
            } catch (AtomicMoveNotSupportedException exception) {
                // When the file system refuses an atomic move, a plain replacing move still puts
                // the complete content in place.
                Files.move(
                    temporaryFile,
                    file,
                    StandardCopyOption.REPLACE_EXISTING
                );
            }
            dirty = false;
        } catch (IOException exception) {
            LOGGER.warn("Could not save the low health threshold", exception);
            // temporaryFile is still null if the failure came before it was created; otherwise the
            // leftover is deleted so failed saves don't pile up temp files.
            if (temporaryFile != null) {
                try {
                    Files.deleteIfExists(temporaryFile);
                } catch (IOException deleteException) {
                    LOGGER.debug("Could not remove temporary threshold file", deleteException);
                }
            }
        }
    }
}
