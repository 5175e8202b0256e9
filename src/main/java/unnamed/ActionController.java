/*
 * One-method callback; complete takes no arguments and returns nothing.
 */
package unnamed;

// Told when a native ad's video has played to its end.
public interface ActionController {
    void complete();
}
