/*
 * PRIMARY's one method always returns null, and the private constructor stops the holder from
 * being instantiated.
 */
package unnamed;

// The ads SDK graph's shared default entry; the object it gave is not bundled.
public final class CommonProviders {
    public static final InstanceProvider PRIMARY = () -> null;

    private CommonProviders() {
    }
}
