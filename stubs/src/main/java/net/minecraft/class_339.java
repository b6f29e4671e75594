// Stand-in for the game's clickable widget: a labelled box.
package net.minecraft;

public abstract class class_339 {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public boolean method_25404(class_11908 input) {
        return false;
    }

    /**
     * Only x reaches the widget; the game also passes y and the button.
     */
    public abstract void click(double mouseX);

    public void render(class_332 context) {
        context.add("%s %d,%d %dx%d '%s'", this instanceof class_357 ? "slider" : "button", x, y, width, height, message);
    }
}
