package dev.drarario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_11908;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class DraraRioClientTest {
    /**
     * The game prints one such line for each registered binding at startup, showing key code 72 as
     * the char H, so every expected output starts with it.
     */
    private static final String BINDING = "key binding: Low health settings (Drarario) H\n";
    /**
     * Appears once for each frame in which the heart is drawn; alpha is printed with two decimals
     * in the root locale.
     */
    private static final String HEART = "sprite minecraft:hud/heart/full 400,83 54x54 alpha 1.00\n";

    @TempDir
    Path dir;

    /**
     * The last command has no newline, but readLine still returns it once standard input is
     * closed; reading all output lasts until the process closes its output, so it waits for the
     * game to finish.
     */
    private String play(String... commands) throws Exception {
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-cp", System.getProperty("java.class.path"), "standin.Game").directory(dir.toFile()).start();
        try (var input = game.getOutputStream()) {
            input.write(String.join("\n", commands).getBytes());
        }
        return new String(game.getInputStream().readAllBytes());
    }

    private Path settings() {
        return dir.resolve("config/drarario.properties");
    }

    @Test
    void loadsItsSettingsKeyBindingAndHeart() throws Exception {
        Files.createDirectories(settings().getParent());
        Files.writeString(settings(), "thresholdHalfHearts=12");
        // Health 11 is below the loaded threshold of 12 half hearts, so the single frame draws the
        // heart.
        assertEquals(BINDING + HEART, play("join", "health 11", "frame"));
    }

    @Test
    void hOpensTheSettingsThatDoneAndEscapeClose() throws Exception {
        // H and a tick open the screen; the click at 400,260 lands in the Done box (x 346 to 507,
        // y 254 to 273) and closes it, so the second frame is empty; H opens it again and Escape
        // closes it before the last frame, so only one screen drawing is expected.
        assertEquals(BINDING + """
            fill 334,192 520,288 EE151A23
            outline 334,192 186x96 FF49566B
            text 'Low Health Heart' centred at 427,204 FFFFFFFF
            slider 346,223 162x20 'Show below 3 hearts'
            button 346,254 162x20 'Done'
            """, play("join", "key H", "tick", "frame", "click 400 260", "frame", "key H", "tick", "key ESCAPE", "frame"));
    }

    @Test
    void hOpensNothingWithoutAPlayerOrUnderAnOverlayAndIsUsedUp() throws Exception {
        // The two presses before join and the one under the overlay must be used up by their ticks
        // and not kept, since the ticks after join and after the overlay goes away must open
        // nothing.
        assertEquals(BINDING, play("key H", "key H", "tick", "join", "tick", "frame", "overlay", "key H", "tick", "overlay",
            "tick", "frame"));
    }

    @Test
    void sliderSnapsOnClickAndArrowsStepWithinOneToForty() throws Exception {
        // The slider's raw value is (x - 350) / 154: 425 gives about 0.49, 346 gives below 0 and
        // 507 gives 157/154, both clamped, so LEFT at the bottom and RIGHT at the top must stay at
        // 1 and 40 half hearts, labelled 0 and a half and 20.
        String out = play("join", "key H", "tick", "click 425 230", "frame", "key RIGHT", "frame",
            "click 346 230", "key LEFT", "frame", "click 507 230", "key RIGHT", "frame");
        for (String label : new String[] {"10", "10 and a half", "0 and a half", "20"}) {
            assertTrue(out.contains("'Show below " + label + " hearts'"), label);
        }
    }

    @Test
    void closingTheScreenSavesOnlyAChange() throws Exception {
        // Runs in this JVM on the shared client, whose setScreen calls the old screen's removal
        // hook before replacing it.
        var client = class_310.method_1551();
        var config = new LowHealthConfig(settings());
        client.method_1507(new SettingsScreen(config));
        // Closing without any change must leave no file.
        client.method_1507(null);
        assertFalse(Files.exists(settings()));
        client.method_1507(new SettingsScreen(config));
        // The click at x 370 gives raw value 20/154, about 0.13, and focuses the slider so the
        // RIGHT key reaches it; 7 is expected once RIGHT has stepped past the click's value.
        client.field_1755.click(370, 230);
        client.field_1755.key(new class_11908(GLFW.GLFW_KEY_RIGHT));
        client.method_1507(null);
        assertEquals("thresholdHalfHearts=7\n", Files.readString(settings()));
    }

    @Test
    void stoppingSavesAPendingChange() throws Exception {
        // No screen is closed here, so the only save can come from the stopping listeners the game
        // fires when its input runs out.
        play("join", "key H", "tick", "click 370 230", "key RIGHT");
        assertEquals("thresholdHalfHearts=7\n", Files.readString(settings()));
    }

    @Test
    void heartShowsOnlyWhileAliveNotSpectatingAndBelowTheThreshold() throws Exception {
        // With the default of 6 half hearts only the health 5 frame is below it: 6 equals it, 0 is
        // dead and the spectator toggle hides it, so exactly one heart line is expected.
        assertEquals(BINDING + HEART,
            play("join", "health 6", "frame", "health 0", "frame", "health 5", "frame", "spectator", "frame"));
    }
}
