/*
 * Single shared supplier with no dependencies whose get always returns null.
 */
package unnamed;

// A graph entry of the ads SDK with no dependencies; the SDK object it built is not bundled.
public final class TimeTask implements Supplier {
    public static final TimeTask INSTANCE = new TimeTask();

    @Override
    public Object get() {
        return null;
    }
}
