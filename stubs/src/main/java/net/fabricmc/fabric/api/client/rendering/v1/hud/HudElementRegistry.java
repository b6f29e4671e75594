// Stand-in for Fabric API: the HUD elements in drawing order.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.class_2960;
import net.minecraft.class_332;

public final class HudElementRegistry {
    /**
     * Only an empty boss bar stands in for the game's many HUD elements.
     */
    public static final List<Map.Entry<class_2960, BiConsumer<class_332, Object>>> ELEMENTS =
        new ArrayList<>(List.of(Map.entry(VanillaHudElements.BOSS_BAR, (context, tickCounter) -> { })));

    public static void attachElementAfter(class_2960 before, class_2960 id, BiConsumer<class_332, Object> element) {
        int index = ELEMENTS.stream().map(Map.Entry::getKey).toList().indexOf(before);
        ELEMENTS.add(index + 1, Map.entry(id, element));
    }
}
