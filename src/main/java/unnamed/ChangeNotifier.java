/*
 * The two signals are separate calls, so a change can be reported without a flush being requested.
 */
package unnamed;

// Told when stored state changed or pending writes should be flushed.
public interface ChangeNotifier {
    void notifyChanged();

    void flushPending();
}
