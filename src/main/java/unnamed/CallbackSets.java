/*
 * Every client using DEFAULT shares one set, so a callback added by one is seen by all.
 */
package unnamed;

// The shared, initially empty callback set of the signals clients.
public final class CallbackSets {
    public static final CallbackSet DEFAULT = new CallbackSet();

    private CallbackSets() {
    }
}
