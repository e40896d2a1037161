// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Thread thread = Thread.currentThread();
    private final java.util.Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>();
    private final TextureManager textureManager = new TextureManager(new java.util.HashMap<>());
    public final net.minecraft.world.level.Level level = new net.minecraft.world.level.Level();
    public Screen screen;
    public static Minecraft getInstance() { return INSTANCE; }
    public TextureManager getTextureManager() { return textureManager; }
    // Runs at once on the client thread; from others, on runAllTasks.
    public void execute(Runnable task) {
        if (Thread.currentThread() == thread) task.run();
        else tasks.add(task);
    }
    public void runAllTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
    public void setScreenAndShow(Screen screen) {
        this.screen = screen;
        // Opens the screen at a fixed 427 by 240 size, where Minecraft uses the scaled window
        // size.
        if (screen != null) screen.init(427, 240);
    }
}
