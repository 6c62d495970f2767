/*
 * Loads the mod config once when the client mod initializes.
 */
package net.renralor.client;

import net.fabricmc.api.ClientModInitializer;

public class DonutBalTaggerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModConfig.load();
    }
}
