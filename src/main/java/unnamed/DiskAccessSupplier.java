/*
 * Single-method callback; get() may return any Object, which callers must cast.
 */
package unnamed;

// Work that reads or writes disk, run with StrictMode's disk checks lifted.
public interface DiskAccessSupplier {
    Object get();
}
