/*
 * Stateless Supplier singleton whose get always returns null; callers share INSTANCE.
 */
package unnamed;

// A graph entry of the ads SDK with no dependencies; the SDK object it built is not bundled.
public final class IdleTask implements Supplier {
    public static final IdleTask INSTANCE = new IdleTask();

    @Override
    public Object get() {
        return null;
    }
}
