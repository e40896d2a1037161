/*
 * Holds the mod's identifier string in a class that cannot be instantiated.
 */
package net.sysania.portraits;

public final class Portraits {
    public static final String MOD_ID = "portraits";

    private Portraits() {}
}
