// Stand-in for NeoForge.
package net.neoforged.fml.loading;

public final class FMLEnvironment {
    /**
     * Always client in this stub.
     */
    public static Dist getDist() { return Dist.CLIENT; }
    public enum Dist {
        CLIENT;
        public boolean isClient() { return true; }
    }
}
