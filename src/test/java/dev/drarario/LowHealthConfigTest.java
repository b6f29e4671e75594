/*
 * Checks the settings store alone in a temporary folder: loading a missing, out-of-range,
 * non-numeric or unrelated file, and saving only after a change, with a failed save tried again by
 * the next save call.
 */
package dev.drarario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LowHealthConfigTest {
    @TempDir
    Path dir;

    private Path file() {
        return dir.resolve("drarario.properties");
    }

    private int load(String text) throws Exception {
        Files.writeString(file(), text);
        return new LowHealthConfig(file()).getThreshold();
    }

    @Test
    void loadingClampsAndFallsBackToSix() throws Exception {
        // No file gives the default 6; 55 and 0 clamp into 1 to 40, while a non-number or an
        // absent key falls back to 6.
        assertEquals(6, new LowHealthConfig(file()).getThreshold());
        assertEquals(40, load("thresholdHalfHearts=55"));
        assertEquals(1, load("thresholdHalfHearts=0"));
        assertEquals(6, load("thresholdHalfHearts=many"));
        assertEquals(6, load("other=9"));
    }

    @Test
    void savesOnlyAChangeAndTriesAFailedSaveAgain() throws Exception {
        var config = new LowHealthConfig(file());
        config.setThreshold(6);
        config.save();
        assertFalse(Files.exists(file()));
        // A folder with a file in it stands where the settings go, so the move fails.
        Files.createDirectories(file().resolve("x"));
        // After the failed move dir must hold only the blocking folder, so no temporary file is
        // left behind.
        config.setThreshold(9);
        config.save();
        assertEquals(List.of(file()), Files.list(dir).toList());
        Files.delete(file().resolve("x"));
        Files.delete(file());
        // The change must still count as pending after the failure, so this save writes 9 with no
        // new set call.
        config.save();
        assertEquals("thresholdHalfHearts=9\n", Files.readString(file()));
    }
}
