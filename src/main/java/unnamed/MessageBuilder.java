/*
 * Copy-on-write builder: messages already returned by build() stay unchanged when editing goes on.
 */
package unnamed;

/**
 * Builder of a message: callers call copyOnWrite before they edit instance, and build() gives the
 * message out; an edit after build() goes to a fresh copy, so a built message never changes.
 */
public class MessageBuilder {
    public Object instance;
    /**
     * Set by build() and cleared once a copy is taken, so only the first edit after a build pays
     * for a copy.
     */
    private boolean built;

    public MessageBuilder(Object instance) {
        this.instance = instance;
    }

    public final void copyOnWrite() {
        if (built) {
            // Requires the instance to be a LogMessage; the earlier built object stays with
            // whoever received it.
            instance = ((LogMessage) instance).copy();
            built = false;
        }
    }

    /**
     * Does not copy; the returned object is only protected because the next copyOnWrite swaps in a
     * copy.
     */
    public final Object build() {
        built = true;
        return instance;
    }
}
