/*
 * Immutable wrapper of one byte, fixed at construction, that the application base keeps.
 */
package unnamed;

/**
 * What the application class hands its base when it is constructed; kind tells which app it is.
 */
public final class AppInitializer {
    public final byte kind;

    public AppInitializer(byte kind) {
        this.kind = kind;
    }
}
