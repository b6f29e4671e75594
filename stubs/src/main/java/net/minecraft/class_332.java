// Stand-in for the game's draw context: it keeps each call as one line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class class_332 {
    public final List<String> lines = new ArrayList<>();

    public int method_51421() {
        return class_310.WIDTH;
    }

    public int method_51443() {
        return class_310.HEIGHT;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        add("fill %d,%d %d,%d %08X", x1, y1, x2, y2, color);
    }

    public void method_73198(int x, int y, int width, int height, int color) {
        add("outline %d,%d %dx%d %08X", x, y, width, height, color);
    }

    /**
     * The font is ignored here; the game uses it to measure and centre the text.
     */
    public void method_27534(Object font, class_2561 text, int centerX, int y, int color) {
        add("text '%s' centred at %d,%d %08X", text, centerX, y, color);
    }

    /**
     * The pipeline is ignored too.
     */
    public void method_71501(Object pipeline, class_2960 sprite, int x, int y, int width, int height, float alpha) {
        add("sprite %s %d,%d %dx%d alpha %.2f", sprite, x, y, width, height, alpha);
    }

    public void add(String format, Object... values) {
        lines.add(String.format(Locale.ROOT, format, values));
    }
}
