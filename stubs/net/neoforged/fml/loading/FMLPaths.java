// Stand-in for NeoForge.
package net.neoforged.fml.loading;

public enum FMLPaths {
    CONFIGDIR;
    /**
     * Points at PortraitsExample.configDir, not the game's config folder.
     */
    public java.nio.file.Path get() { return example.PortraitsExample.configDir; }
}
