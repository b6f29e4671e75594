// Stand-in for the game's key press, with a GLFW key code.
package net.minecraft;

public record class_11908(int key) {
    public boolean method_74232() {
        return key == 263; // LEFT
    }

    public boolean method_74233() {
        return key == 262; // RIGHT
    }
}
