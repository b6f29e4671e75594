// Stand-in for the game's text; LANG holds the loaded lang files.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Translated texts look up keys in this shared LANG map rather than the game's active language.
 */
public interface class_2561 {
    Map<String, String> LANG = new HashMap<>();

    static class_5250 method_43471(String key) {
        return new class_5250(key, false);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, false, args);
    }

    static class_5250 method_43470(String literal) {
        return new class_5250(literal, true);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }
}
