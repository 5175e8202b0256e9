/*
 * A mutable flag holder in which b starts false.
 */
package unnamed;

/**
 * The callbacks that take a loader's data; b is whether data has been delivered to them.
 */
public class LoaderCallbacks {
    public boolean b;
}
