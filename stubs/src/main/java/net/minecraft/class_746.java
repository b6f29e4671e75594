// Stand-in for the game's client player.
package net.minecraft;

/**
 * Health here is a plain field, unlike the game's tracked entity data.
 */
public class class_746 {
    public float health = 20;
    public boolean spectator;

    public float method_6032() {
        return health;
    }

    public boolean method_5805() {
        return health > 0;
    }

    public boolean method_7325() {
        return spectator;
    }
}
