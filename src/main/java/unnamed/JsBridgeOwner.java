/*
 * jsInterface is typed Object and stays null until set.
 */
package unnamed;

/** Owns the TaggingJsInterface its web view calls. */
public class JsBridgeOwner {
    public Object jsInterface;
}
