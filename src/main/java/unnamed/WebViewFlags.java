/*
 * initialize has an empty body, so calling it changes nothing.
 */
package unnamed;

// The ads web view's flags, read from Play services before a web view is made; none are served here.
public final class WebViewFlags {
    public static void initialize(android.content.Context context) {
    }
}
