/*
 * Reads the apiKey string from a JSON file in the Fabric config directory into a static field, or
 * creates that file with a default when it is absent.
 */
package net.renralor.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {

    private static final Path CONFIG_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("donutsmp-tagger.json");

    private static String apiKey = "";

    public static void load() {
        try {

            if (Files.exists(CONFIG_PATH)) {
                String content = Files.readString(CONFIG_PATH);
                JsonObject json = JsonParser.parseString(content).getAsJsonObject();

                // A file without an apiKey entry throws here; the catch below prints it and the
                // key keeps its prior value.
                apiKey = json.get("apiKey").getAsString();

            } else {

                String defaultConfig = """
                {
                  "apiKey": "DEIN_KEY_HIER"
                }""";

                // The written default is not read back, so the key stays empty until a later load.
                Files.writeString(CONFIG_PATH, defaultConfig);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getApiKey() {
        return apiKey;
    }
}
