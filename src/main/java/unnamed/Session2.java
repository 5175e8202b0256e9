/*
 * Mutable holder of one session's request data; every field starts at Java's default (null, 0,
 * false) until set.
 */
package unnamed;

// An ads service session.
public final class Session2 {
    // a native ad session's request, its signals, how many ads it asks for and its ad options
    public Result2 request;
    public android.os.Bundle signals;
    public int adCount;
    public AdOptions options;
    public PresentationConfig token;
    // whether the session's signal is on
    public boolean enabled;
}
