// Stand-in for Minecraft's editable chat text: plain text, the colour is not kept.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private String text;

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent append(Component other) {
        text += other.getString();
        return this;
    }

    public MutableComponent withColor(int color) {
        return this;
    }

    @Override
    public String getString() {
        return text;
    }
}
