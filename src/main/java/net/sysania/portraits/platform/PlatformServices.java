package net.sysania.portraits.platform;

import java.nio.file.Path;

public interface PlatformServices {

    /** The loader's config folder, where portraits.json lies. */
    Path getConfigDir();
}
