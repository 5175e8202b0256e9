/*
 * accept casts the listener to ViewEventListener and hands it the stored event. kind does not
 * affect the call, and a listener of another type throws ClassCastException.
 */
package unnamed;

// Tells one ViewEventListener of a view event (a ByteBase dispatch).
public final class ViewEventCall implements ListenerCall {
    public final ViewEvent event;
    public final byte kind;

    public ViewEventCall(ViewEvent event, byte kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        ((ViewEventListener) listener).dispatchEvent(event);
    }
}
