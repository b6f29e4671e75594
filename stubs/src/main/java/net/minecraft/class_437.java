// Stand-in for the game's screen: Escape closes it, other keys go to the focused widget.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected final Object field_22793 = new Object();
    protected int field_22789;
    protected int field_22790;
    private final List<class_339> children = new ArrayList<>();
    private class_339 focused;

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    public void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
    }

    protected void method_37063(class_339 widget) {
        children.add(widget);
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    /**
     * Draws nothing here, where the game draws a background behind the screen.
     */
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25432() {
    }

    public void key(class_11908 input) {
        // Escape always closes here; the game first asks the screen whether Escape should close
        // it.
        if (input.key() == 256) { // ESCAPE
            method_25419();
        } else if (focused != null) {
            focused.method_25404(input);
        }
    }

    public void click(double mouseX, double mouseY) {
        for (var widget : children) {
            if (mouseX >= widget.x && mouseY >= widget.y && mouseX < widget.x + widget.width
                && mouseY < widget.y + widget.height) {
                focused = widget;
                widget.click(mouseX);
                return;
            }
        }
    }

    public void render(class_332 context) {
        method_25420(context, 0, 0, 0);
        children.forEach(widget -> widget.render(context));
    }
}
