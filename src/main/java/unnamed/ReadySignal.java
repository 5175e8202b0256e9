/*
 * ready stays null until the first resolve. For example, resolve(true) followed by resolve(false)
 * leaves true.
 */
package unnamed;

// Resolved once, with whether the session became ready; later resolves are ignored.
public final class ReadySignal {
    public Boolean ready;

    public final void resolve(boolean ready) {
        if (this.ready == null) {
            this.ready = ready;
        }
    }
}
