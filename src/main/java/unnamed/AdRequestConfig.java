/*
 * Mutable fields only: useCustomSize and refreshing start false, and request and sizeSpec start
 * null.
 */
package unnamed;

// A banner's request config: the request, its size and whether a refresh is running.
public final class AdRequestConfig {
    public Object request;
    public SizeSpec sizeSpec;
    public boolean useCustomSize;
    public boolean refreshing;
}
