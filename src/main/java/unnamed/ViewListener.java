/*
 * The two states that ViewTracker.Updater.update receives with a view.
 */
package unnamed;

// What a view tracker reports of a view.
public enum ViewListener {
    VISIBLE,
    NOT_VISIBLE
}
