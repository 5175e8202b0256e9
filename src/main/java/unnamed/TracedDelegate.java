/*
 * Holds the InfoCreator whose work is reported as a trace section.
 */
package unnamed;

// Firebase's traced component: its factory's work shows as a trace section.
public final class TracedDelegate {
    public final InfoCreator delegate;

    public TracedDelegate(InfoCreator delegate) {
        this.delegate = delegate;
    }
}
