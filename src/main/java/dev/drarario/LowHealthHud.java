/*
 * Draws a pulsing full-heart sprite centered near the top of the screen while a player exists,
 * passes the two state checks and has a health value below the configured threshold. Each time the
 * heart appears, its fade cycle restarts from full opacity.
 */
package dev.drarario;

import net.minecraft.class_10799;
import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

final class LowHealthHud {
    private static final class_2960 HEART_SPRITE = class_2960.method_60656("hud/heart/full");
    private static final int HEART_SIZE = 54;
    private static final float HEIGHT_RATIO = 0.23f;
    private static final long PULSE_PERIOD_MS = 1_100L;

    private final LowHealthConfig config;
    /**
     * The start of the current low-health spell, or -1 while the heart is hidden; resetting it
     * makes every spell begin at the bright part of the pulse.
     */
    private long pulseStart = -1L;

    LowHealthHud(LowHealthConfig config) {
        this.config = config;
    }

    void render(class_332 context) {
        class_746 player = class_310.method_1551().field_1724;
        if (
            player == null
                || !player.method_5805()
                || player.method_7325()
                || player.method_6032() >= config.getThreshold()
        ) {
            pulseStart = -1L;
            return;
        }

        long now = class_156.method_658();
        if (pulseStart < 0L) {
            pulseStart = now;
        }
        // Worked example: at 0 ms alpha is 1.0, at 275 ms the phase is 0.25 so alpha is 0.58, and
        // at 550 ms alpha drops to 0.16 before rising again.
        double phase = ((now - pulseStart) % PULSE_PERIOD_MS) / (double) PULSE_PERIOD_MS;
        float alpha = (float) (0.58 + 0.42 * Math.cos(phase * 2.0 * Math.PI));
        int x = (context.method_51421() - HEART_SIZE) / 2;
        // On a 400-pixel-tall scaled screen, y = round(92) - 27 = 65, so the heart's center sits
        // 23% of the way down.
        int y = Math.round(context.method_51443() * HEIGHT_RATIO) - HEART_SIZE / 2;
        context.method_71501(
            class_10799.field_56883,
            HEART_SPRITE,
            x,
            y,
            HEART_SIZE,
            HEART_SIZE,
            alpha
        );
    }
}
