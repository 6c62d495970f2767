/*
 * Fetches each player's money from a stats web service and keeps the pending or finished result
 * per UUID. fetchBalance stores the CompletableFuture itself in the map, so a second call for the
 * same UUID finds an entry and sends nothing. getCachedBalance reads that future without blocking.
 * It gives null if no fetch was started or the reply is still pending, and otherwise the money
 * string or "".
 */
package net.renralor.client;

import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

public class BalanceFetcher {

    /**
     * Read once, when the class first loads, so the property must be set before then. The player
     * name is appended directly after the trailing slash.
     */
    private static final String API = System.getProperty("donutsmp.api", "https://api.donutsmp.net/v1/stats/");
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static final Map<UUID, CompletableFuture<String>> BALANCES = new ConcurrentHashMap<>();

    public static String getCachedBalance(UUID uuid) {
        CompletableFuture<String> balance = BALANCES.get(uuid);
        // getNow(null) returns null while the request is still in flight, the same as for a player
        // never fetched.
        return balance == null ? null : balance.getNow(null);
    }

    /**
     * At most one request per player: a failure caches "", which leaves the name plain.
     */
    public static void fetchBalance(UUID uuid, String name) {
        // The API key is read when the request is built, so a player fetched before a key is set
        // keeps that first result. Any status other than 200 maps to "". A body without
        // result.money throws inside thenApply, and exceptionally turns that into "" too.
        BALANCES.computeIfAbsent(uuid, id -> CLIENT.sendAsync(
                HttpRequest.newBuilder(URI.create(API + name))
                        .header("Authorization", "Bearer " + ModConfig.getApiKey()).build(),
                HttpResponse.BodyHandlers.ofString())
                .thenApply(response -> response.statusCode() != 200 ? ""
                        : JsonParser.parseString(response.body()).getAsJsonObject()
                                .getAsJsonObject("result").get("money").getAsString())
                .exceptionally(e -> ""));
    }
}
