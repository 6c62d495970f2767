/*
 * Appends each player's balance in brackets to the name tag built for rendering, asking
 * BalanceFetcher for the value when it is not cached yet and showing a placeholder meanwhile.
 */
package net.renralor.client.mixin;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.renralor.client.BalanceFetcher;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityRenderer.class)
public abstract class EntityRenderMixin<T extends Entity, S extends EntityRenderState> {

    /**
     * Runs after vanilla has filled the render state, so the nameTag set below replaces the
     * vanilla one.
     */
    @Inject(method = "extractRenderState", at = @At("RETURN"))
    public void onExtractRenderState(T entity, S state, float partialTicks, CallbackInfo ci) {
        // A null nameTag means no tag will be drawn, so none is added for players whose names are
        // hidden.
        if (state.nameTag != null && entity instanceof Player player) {

            String balance = BalanceFetcher.getCachedBalance(player.getUUID());

            if (balance == null) {
                BalanceFetcher.fetchBalance(player.getUUID(), player.getName().getString());
                balance = "...";
            }

            // An empty cached balance leaves the vanilla tag untouched.
            if (balance.isEmpty()) return;

            Component baseName = player.getDisplayName();
            Component suffix = Component.literal(" [" + balance + "]").withColor(0x1C94CE);

            MutableComponent finalName = Component.empty();
            finalName.append(baseName);
            finalName.append(suffix);

            state.nameTag = finalName;
        }
    }
}
