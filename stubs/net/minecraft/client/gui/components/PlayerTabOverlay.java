// Stand-in for Minecraft's tab list, the tab name mixin's target.
package net.minecraft.client.gui.components;

public class PlayerTabOverlay {
}
