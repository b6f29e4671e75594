/*
 * Shows a small centered panel with a threshold slider and a button that closes the screen through
 * method_25419. Moving the slider writes each snapped step into the shared config, so the HUD
 * reacts at once, and the screen saves the config to disk when it is torn down. The slider
 * converts between its 0 to 1 position and the whole 1 to 40 half-heart range, and labels the
 * value in hearts.
 */
package dev.drarario;

import net.minecraft.class_11908;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_5250;

final class SettingsScreen extends class_437 {
    private static final int PANEL_WIDTH = 186;
    private static final int PANEL_HEIGHT = 96;

    private final LowHealthConfig config;

    SettingsScreen(LowHealthConfig config) {
        super(class_2561.method_43471("drarario.settings.title"));
        this.config = config;
    }

    @Override
    protected void method_25426() {
        // Widgets sit 12 px inside the panel: 12 + 162 + 12 = 186, which is PANEL_WIDTH.
        int left = (field_22789 - PANEL_WIDTH) / 2 + 12;
        int top = (field_22790 - PANEL_HEIGHT) / 2;
        method_37063(new ThresholdSlider(left, top + 31, 162, config));
        method_37063(class_4185
            .method_46430(class_5244.field_24334, button -> method_25419())
            .method_46434(left, top + 62, 162, 20)
            .method_46431());
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        int left = (field_22789 - PANEL_WIDTH) / 2;
        int top = (field_22790 - PANEL_HEIGHT) / 2;
        // The background is drawn as a filled panel with a border and the title centered 12 px
        // below the panel's top.
        context.method_25294(left, top, left + PANEL_WIDTH, top + PANEL_HEIGHT, 0xEE151A23);
        context.method_73198(left, top, PANEL_WIDTH, PANEL_HEIGHT, 0xFF49566B);
        context.method_27534(field_22793, field_22785, field_22789 / 2, top + 12, 0xFFFFFFFF);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25432() {
        // Writing here stores the change as soon as the screen closes instead of waiting for
        // client stop; an unchanged threshold writes nothing.
        config.save();
        super.method_25432();
    }

    private static final class ThresholdSlider extends class_357 {
        private final LowHealthConfig config;

        ThresholdSlider(int x, int y, int width, LowHealthConfig config) {
            // The starting position comes from the stored threshold, and the label is built only
            // after config is assigned so it shows that starting value.
            super(x, y, width, 20, class_2561.method_43473(), toSliderValue(config.getThreshold()));
            this.config = config;
            method_25346();
        }

        /**
         * Example: threshold 6 maps to 5/39 ≈ 0.128, 1 maps to 0 and 40 maps to 1.
         */
        private static double toSliderValue(int threshold) {
            return (threshold - LowHealthConfig.MIN_THRESHOLD)
                / (double) (LowHealthConfig.MAX_THRESHOLD - LowHealthConfig.MIN_THRESHOLD);
        }

        /**
         * Rounding inverts toSliderValue: 0.128 gives 1 + round(4.99) = 6. Clamping turns
         * positions past either end into 1 or 40.
         */
        private static int toThreshold(double sliderValue) {
            return LowHealthConfig.MIN_THRESHOLD + (int) Math.round(
                Math.clamp(sliderValue, 0.0, 1.0)
                    * (LowHealthConfig.MAX_THRESHOLD - LowHealthConfig.MIN_THRESHOLD)
            );
        }

        // Snap the slider to whole threshold steps
        @Override
        protected void method_25347(double ratio) {
            // Each ratio passed on is snapped to one of the 40 steps, so a drag lands only on
            // whole half-heart values.
            super.method_25347(toSliderValue(toThreshold(ratio)));
        }

        @Override
        public boolean method_25404(class_11908 input) {
            // Moves one step from the config's value, down for method_74232 and up for
            // method_74233; stepping past 1 or 40 is held at the end by the snap in method_25347.
            if (input.method_74232() || input.method_74233()) {
                method_25347(toSliderValue(config.getThreshold() + (input.method_74232() ? -1 : 1)));
                return true;
            }
            return super.method_25404(input);
        }

        @Override
        protected void method_25346() {
            // Example: 6 half hearts shows plain "3", while 7 passes 3 into the
            // drarario.settings.half translation for the extra half.
            int halfHearts = toThreshold(field_22753);
            class_5250 amount;
            if (halfHearts % 2 == 0) {
                amount = class_2561.method_43470(Integer.toString(halfHearts / 2));
            } else {
                amount = class_2561.method_43469("drarario.settings.half", halfHearts / 2);
            }
            method_25355(class_2561.method_43469("drarario.settings.value", amount));
        }

        @Override
        protected void method_25344() {
            // The threshold is updated in memory only here; the file is written later, on close or
            // on client stop.
            config.setThreshold(toThreshold(field_22753));
        }
    }
}
