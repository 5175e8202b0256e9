/*
 * Checked, so creation failures must be declared; the cause is kept.
 */
package unnamed;

// The ad web view could not be made.
public final class WebViewInitException extends Exception {
    public WebViewInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
