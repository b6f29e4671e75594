// Stand-in for the game's text: a literal, or a key resolved through the lang files.
package net.minecraft;

public record class_5250(String text, boolean literal, Object... args) implements class_2561 {
    @Override
    public String toString() {
        return literal ? text : String.format(LANG.getOrDefault(text, text), args);
    }
}
