// Stand-in for Fabric.
package net.fabricmc.loader.api;

public interface FabricLoader {
    /**
     * The config folder is PortraitsExample.configDir here, not the game's config folder.
     */
    static FabricLoader getInstance() { return () -> example.PortraitsExample.configDir; }
    java.nio.file.Path getConfigDir();
}
