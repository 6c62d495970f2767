// Stand-in for the game's start: entrypoints, then three frames; the first name is the local player, its name tag hidden.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Method;

import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.renralor.DonutBalTagger;
import net.renralor.client.DonutBalTaggerClient;
import net.renralor.client.mixin.EntityRenderMixin;
import net.renralor.client.mixin.PlayerTabOverlayMixin;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {
    /**
     * Unlike Minecraft's client Main, which launches the game, this stub takes player names, calls
     * the mod's entrypoints and mixin handlers directly, and prints each frame's name tag and tab
     * name.
     */
    public static void main(String[] args) throws Exception {
        new DonutBalTagger().onInitialize();
        new DonutBalTaggerClient().onInitializeClient();

        EntityRenderMixin<Player, EntityRenderState> nameTags = new EntityRenderMixin<>() {};
        Method tabNames = PlayerTabOverlayMixin.class.getDeclaredMethods()[0];
        tabNames.setAccessible(true);

        for (int frame = 0; frame < 3; frame++) {
            if (frame > 0) Thread.sleep(1000);
            for (String name : args) {
                Player player = new Player(name);
                EntityRenderState state = new EntityRenderState();
                state.nameTag = name == args[0] ? null : player.getDisplayName();
                nameTags.onExtractRenderState(player, state, 0, null);
                CallbackInfoReturnable<Component> tab = new CallbackInfoReturnable<>(name, true, Component.literal(name));
                tabNames.invoke(new PlayerTabOverlayMixin(), new PlayerInfo(new GameProfile(player.getUUID(), name)), tab);
                System.out.println((state.nameTag == null ? "" : state.nameTag.getString()) + " | " + tab.getReturnValue().getString());
            }
        }
    }
}
