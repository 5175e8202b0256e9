/*
 * Keeps listeners in a map from listener to executor, so adding the same listener again replaces
 * its executor instead of registering it twice. dispatch holds the lock only while queuing one
 * task per listener. The calls themselves run later on each executor, in no fixed order.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The ads SDK's listener set: each listener is told on its own executor. It starts from a set of
 * ListenerWrapper (a listener and its executor); dispatch makes one call on every listener.
 */
public class ByteBase {
    public final HashMap listeners = new HashMap();

    /**
     * Two wrappers with the same callback leave only one entry, with one of their executors.
     */
    public ByteBase(Set entries) {
        for (Iterator it = entries.iterator(); it.hasNext(); ) {
            ListenerWrapper entry = (ListenerWrapper) it.next();
            attach(entry.callback, entry.executor);
        }
    }

    public final synchronized void attach(Object listener, Executor executor) {
        this.listeners.put(listener, executor);
    }

    public final void notifyListeners(ListenerCall call) {
        dispatch(call);
    }

    public final synchronized void dispatch(final ListenerCall call) {
        for (Iterator it = this.listeners.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            final Object listener = entry.getKey();
            ((Executor) entry.getValue()).execute(new Runnable() {
                @Override
                public void run() {
                    call.accept(listener);
                }
            });
        }
    }
}
