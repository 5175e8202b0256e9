/*
 * A single constant, with no fields or behaviour.
 */
package unnamed;

// Where an ads request's cookie is read from.
public enum CookieType {
    WEBVIEW_COOKIE
}
