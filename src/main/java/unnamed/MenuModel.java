/*
 * Pairs a menu with the callback told about its mode changes.
 */
package unnamed;

/** A menu with the callback told about its changes. */
public class MenuModel {
    /**
     * Null until assigned, in which case nobody is told of changes.
     */
    public MenuCallback callback;
}
