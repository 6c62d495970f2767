/*
 * Runs the game's start stub against a local stub stats server and checks the printed name tags
 * and tab names. With no config file, names stay plain and a placeholder config is written. With
 * the key set, the first frame shows "[...]" and later frames show the fetched money, while a name
 * the server does not know stays plain. An empty config then still leaves the loaded key in place.
 */
package net.renralor.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.donutsmp.StatsServer;
import net.minecraft.client.main.Main;

import org.junit.Test;

public class DonutBalTaggerTest {

    /**
     * Captures everything Main prints by swapping System.out, then restores the console.
     */
    private static String start(String... names) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Main.main(names);
        System.setOut(console);
        return out.toString();
    }

    @Test
    public void balancesShowOnceTheKeyIsSet() throws Exception {
        // Must come before the first start call, because BalanceFetcher reads this property when
        // the class loads.
        System.setProperty("donutsmp.api", "http://localhost:18431/v1/stats/");
        StatsServer.main(new String[] {"18431", "my-key", "Alice=1534000", "Bob=250"});
        Path config = Path.of("config/donutsmp-tagger.json");
        // Removing the file makes the first run see no config.
        Files.deleteIfExists(config);

        // The first name is the local player, whose name tag is hidden, so the line starts with "
        // | ".
        assertTrue(start("Dave").endsWith(" | Dave\n"));
        assertTrue(Files.readString(config).contains("DEIN_KEY_HIER"));

        Files.writeString(config, "{\"apiKey\": \"my-key\"}");
        String shown = start("Alice", "Bob", "Carol");
        // Carol is not in the server's map, so she gets status 500. That caches "" and leaves her
        // name plain.
        assertTrue(shown.startsWith(" | Alice [...]\nBob [...] | Bob [...]\n")
                && shown.endsWith(" | Alice [1534000]\nBob [250] | Bob [250]\nCarol | Carol\n"));

        Files.writeString(config, "{}");
        ModConfig.load();
        assertEquals("my-key", ModConfig.getApiKey());
    }
}
