/*
 * Holds one InstanceProvider constant whose lambda always returns null.
 */
package unnamed;

// The ads SDK graph's default instance entry; the object it gave is not bundled.
public final class DefaultProviders {
    public static final InstanceProvider INSTANCE = () -> null;

    private DefaultProviders() {
    }
}
