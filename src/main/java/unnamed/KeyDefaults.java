/*
 * Holds one shared ServiceKey2, built with kind 0 when the class loads.
 */
package unnamed;

// The ads component graph's default service key.
public final class KeyDefaults {
    public static final ServiceKey2 DEFAULT_KEY = new ServiceKey2((byte) 0);
}
