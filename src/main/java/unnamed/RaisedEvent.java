/*
 * An immutable value handed to listeners. The constructor stores its three arguments as given and
 * checks none of them.
 */
package unnamed;

/**
 * An event for one listener registration: type 0 is a cancellation whose payload is the
 * DatabaseFailure; other types are data changes whose payload is the new data.
 */
public final class RaisedEvent {
    public final int type;
    public final ValueListenerEntry registration;
    public final Object payload;

    public RaisedEvent(int type, ValueListenerEntry registration, Object payload) {
        this.type = type;
        this.registration = registration;
        this.payload = payload;
    }

    @Override
    public String toString() {
        // Only type 0 reads as cancel; every other type, negatives included, reads as change. A
        // null payload prints as "null", so type 0 with payload X gives "cancel X".
        return (type == 0 ? "cancel" : "change") + " " + payload;
    }
}
