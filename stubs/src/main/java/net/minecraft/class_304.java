// Stand-in for the game's key binding: its key and the presses not yet used up.
package net.minecraft;

public class class_304 {
    public final String name;
    public final int key;
    public final class_11900 category;
    public int presses;

    public class_304(String name, int key, class_11900 category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
