/*
 * Wires the mod into the client at startup. It loads a LowHealthConfig from drarario.properties in
 * the loader's config directory and registers a key, H by default, under the mod's own controls
 * category. On each client tick it opens a SettingsScreen on that config when the key fires. That
 * one config object is shared by the screen, by the HUD element attached after the boss bar and by
 * a stopping hook that saves it, so a threshold changed in the screen reaches the HUD at once.
 */
package dev.drarario;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import org.lwjgl.glfw.GLFW;

public final class DraraRioClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The file is read once, here; a missing or unreadable file leaves the default threshold.
        var config = new LowHealthConfig(FabricLoader.getInstance()
            .getConfigDir()
            .resolve("drarario.properties"));
        class_304.class_11900 category = class_304.class_11900.method_74698(class_2960.method_60655("drarario", "controls"));
        class_304 settings = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.drarario.settings",
            GLFW.GLFW_KEY_H,
            category
        ));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop runs once for each true result of method_1436, and after the first pass the
            // screen check skips the rest.
            while (settings.method_1436()) {
                // Only open the settings while in a world with no other screen or overlay shown
                if (client.field_1724 != null && client.field_1755 == null && client.method_18506() == null) {
                    client.method_1507(new SettingsScreen(config));
                }
            }
        });
        // Saving on stop catches a change that no screen close has written yet; save does nothing
        // when the value is unchanged.
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> config.save());

        var hud = new LowHealthHud(config);
        // The lambda ignores the tick counter because render reads the current time itself.
        HudElementRegistry.attachElementAfter(
            VanillaHudElements.BOSS_BAR,
            class_2960.method_60655("drarario", "low_health"),
            (context, tickCounter) -> hud.render(context)
        );
    }
}
