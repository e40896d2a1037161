// Stand-in for Minecraft.
package net.minecraft.network.chat;

// Untranslated: the key and any arguments.
public record Component(String key, Object... args) {
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public String getString() { return args.length == 0 ? key : key + java.util.Arrays.toString(args); }
}
