/*
 * One shared DEFAULT instance carries a single PreloadUtils, created along with it.
 */
package unnamed;

// The ads client's shared helpers.
public final class ClientServices {
    public static final ClientServices DEFAULT = new ClientServices();

    public final PreloadUtils preloadUtils = new PreloadUtils();
}
