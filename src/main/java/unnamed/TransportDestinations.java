/*
 * Provides DEFAULT as an identity token for the logging backend's destination.
 */
package unnamed;

/**
 * Where transport events go; DEFAULT is the logging backend's.
 */
public final class TransportDestinations {
    public static final Object DEFAULT = new Object();

    private TransportDestinations() {
    }
}
