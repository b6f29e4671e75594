// Stand-in for the game's slider: a value in 0..1.
package net.minecraft;

/**
 * Drawn like any widget, without the handle the game places at the value.
 */
public abstract class class_357 extends class_339 {
    protected double field_22753;

    protected class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        field_22753 = value;
    }

    protected void method_25347(double value) {
        double old = field_22753;
        field_22753 = Math.clamp(value, 0.0, 1.0);
        if (field_22753 != old) {
            method_25344();
        }
        method_25346();
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    public void click(double mouseX) {
        method_25347((mouseX - (x + 4)) / (width - 8));
    }
}
