/*
 * Holds the loader's two service objects in static fields; init must run first, or platform() and
 * network() both return null.
 */
package net.sysania.portraits.platform;

/**
 * The loader's services, set once by its entry point.
 */
public final class Services {

    private static PlatformServices platform;
    private static NetworkServices network;

    public static void init(PlatformServices platform, NetworkServices network) {
        Services.platform = platform;
        Services.network = network;
    }

    public static PlatformServices platform() {
        return platform;
    }

    public static NetworkServices network() {
        return network;
    }

    private Services() {}
}
