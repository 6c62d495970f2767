/*
 * Adds the bracketed, colored balance suffix to names in the player tab list, using the same cache
 * lookup and placeholder as the in-world name tags.
 */
package net.renralor.client.mixin;

import net.minecraft.client.gui.components.PlayerTabOverlay;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.renralor.client.BalanceFetcher;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlayerTabOverlay.class)
public class PlayerTabOverlayMixin {

    @Inject(method = "getNameForDisplay", at = @At("RETURN"), cancellable = true)
    private void onGetNameForDisplay(PlayerInfo playerInfo, CallbackInfoReturnable<Component> cir) {
        Component originalName = cir.getReturnValue();

        // Falls back to the plain profile name when vanilla returned no display name.
        if (originalName == null) {
            originalName = Component.literal(playerInfo.getProfile().name());
        }

        String balance = BalanceFetcher.getCachedBalance(playerInfo.getProfile().id());

        // Uncached players trigger a fetch and show "..." until a value is cached.
        if (balance == null) {
            BalanceFetcher.fetchBalance(playerInfo.getProfile().id(), playerInfo.getProfile().name());
            balance = "...";
        }

        // An empty balance keeps vanilla's return value, even if it was null.
        if (balance.isEmpty()) return;

        Component suffix = Component.literal(" [" + balance + "]").withColor(0x1C94CE);

        MutableComponent finalName = Component.empty();
        finalName.append(originalName);
        finalName.append(suffix);

        // Replacing the return value needs cancellable = true on the injection.
        cir.setReturnValue(finalName);

    }

}
