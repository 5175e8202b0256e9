/*
 * Holds one public callback slot, which stays null until something assigns it.
 */
package unnamed;

// An engine web view's dialog and load callbacks; callback is told when its page loaded.
public class EngineDialogs {
    public Object callback;
}
