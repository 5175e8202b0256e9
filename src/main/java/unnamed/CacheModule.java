/*
 * get returns the same cache object on every call, so all users share it.
 */
package unnamed;

// Supplies the request cache it holds.
public class CacheModule implements ItemSet {
    public final RequestCache cache;

    public CacheModule(RequestCache cache) {
        this.cache = cache;
    }

    @Override
    public Object get() {
        return cache;
    }
}
