// Stand-in for the game's start: it loads the mods, then takes typed commands.
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_11908;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

public final class Game {
    private static final Map<String, Integer> GLFW_KEYS = Map.of("H", 72, "LEFT", 263, "RIGHT", 262, "ESCAPE", 256);
    private static final class_310 CLIENT = class_310.method_1551();

    private record Mod(String id, Map<String, List<String>> entrypoints) {
    }

    public static void main(String[] args) throws Exception {
        ClassLoader loader = Game.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            Mod mod = new Gson().fromJson(new String(url.openStream().readAllBytes()), Mod.class);
            // Only en_us strings from the mod's own files are loaded; the game loads the chosen
            // language over en_us and lets resource packs override them.
            URL lang = loader.getResource("assets/" + mod.id() + "/lang/en_us.json");
            if (lang != null) {
                class_2561.LANG.putAll(new Gson().fromJson(new String(lang.openStream().readAllBytes()),
                    new TypeToken<Map<String, String>>() {}));
            }
            // Only client entrypoints run here; Fabric runs each mod's main entrypoints before
            // them.
            for (String entrypoint : mod.entrypoints().get("client")) {
                ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance())
                    .onInitializeClient();
            }
        }
        for (var binding : KeyBindingHelper.BINDINGS) {
            class_2960 category = binding.category.id();
            System.out.printf("key binding: %s (%s) %c%n", class_2561.method_43471(binding.name),
                class_2561.method_43471("key.category." + category.namespace() + "." + category.path()),
                (char) binding.key);
        }

        var in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                run(line.trim().split("\\s+"));
            } catch (RuntimeException exception) {
                System.out.println("usage: join|leave|health N|spectator|overlay|key H|LEFT|RIGHT|ESCAPE|click X Y|tick|frame|quit");
            }
        }
        ClientLifecycleEvents.CLIENT_STOPPING.forEach(listener -> listener.accept(CLIENT));
    }

    private static void run(String[] words) {
        switch (words[0]) {
            case "join" -> CLIENT.field_1724 = new class_746();
            case "leave" -> CLIENT.field_1724 = null;
            case "health" -> CLIENT.field_1724.health = Float.parseFloat(words[1]);
            case "spectator" -> CLIENT.field_1724.spectator ^= true;
            case "overlay" -> CLIENT.overlay = CLIENT.overlay == null ? new Object() : null;
            case "key" -> {
                int key = GLFW_KEYS.get(words[1]);
                if (CLIENT.field_1755 != null) {
                    CLIENT.field_1755.key(new class_11908(key));
                } else {
                    KeyBindingHelper.BINDINGS.stream().filter(binding -> binding.key == key).forEach(binding -> binding.presses++);
                }
            }
            case "click" -> {
                if (CLIENT.field_1755 != null) {
                    CLIENT.field_1755.click(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                }
            }
            // Only the end-of-tick event fires; nothing of the game's own tick runs.
            case "tick" -> ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(CLIENT));
            case "frame" -> {
                var context = new class_332();
                // The tick counter argument is null here; Fabric passes the game's render tick
                // counter.
                HudElementRegistry.ELEMENTS.forEach(element -> element.getValue().accept(context, null));
                if (CLIENT.field_1755 != null) {
                    CLIENT.field_1755.render(context);
                }
                context.lines.forEach(System.out::println);
            }
            default -> throw new IllegalArgumentException(words[0]);
        }
    }
}
