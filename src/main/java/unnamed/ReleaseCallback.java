/*
 * The handle arrives as Object, so implementations cast it themselves.
 */
package unnamed;

// Called with a handle when it is released.
public interface ReleaseCallback {
    void release(Object obj);
}
