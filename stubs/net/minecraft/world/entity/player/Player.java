// Stand-in for Minecraft's player: a name, and a UUID made from it.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class Player extends Entity {
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public UUID getUUID() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public Component getName() {
        return Component.literal(name);
    }

    public Component getDisplayName() {
        return getName();
    }
}
