// Stand-in for the game's client, with a window of 854 x 480 scaled pixels.
package net.minecraft;

public final class class_310 {
    public static final int WIDTH = 854, HEIGHT = 480;
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_437 field_1755;
    public Object overlay;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public Object method_18506() {
        return overlay;
    }

    /**
     * Null only clears here; the game may open its title screen instead.
     */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        if (screen != null) {
            screen.init(WIDTH, HEIGHT);
        }
    }
}
