// Stand-in for the game's button and its builder.
package net.minecraft;

import java.util.function.Consumer;

public final class class_4185 extends class_339 {
    private final Builder builder;

    private class_4185(Builder builder) {
        super(builder.x, builder.y, builder.width, builder.height, builder.message);
        this.builder = builder;
    }

    public static Builder method_46430(class_2561 message, Consumer<class_4185> onPress) {
        // Position and size start at zero here; the game's builder defaults to 150 by 20.
        return new Builder(message, onPress, 0, 0, 0, 0);
    }

    @Override
    public void click(double mouseX) {
        builder.onPress.accept(this);
    }

    public record Builder(class_2561 message, Consumer<class_4185> onPress, int x, int y, int width, int height) {
        public Builder method_46434(int x, int y, int width, int height) {
            return new Builder(message, onPress, x, y, width, height);
        }

        public class_4185 method_46431() {
            return new class_4185(this);
        }
    }
}
