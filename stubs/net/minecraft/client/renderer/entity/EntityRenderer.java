// Stand-in for Minecraft's entity renderer, the name tag mixin's target.
package net.minecraft.client.renderer.entity;

public class EntityRenderer {
}
