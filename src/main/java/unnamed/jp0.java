/*
 * Passes a boolean to listeners. Under the lp0.k lock it walks the values of lp0.l and, for each
 * whose e flag is set, calls a on every ip0 in its i list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class jp0 implements xk {
    public static final AtomicReference a = new AtomicReference();

    @Override
    public final void a(boolean background) {
        synchronized (lp0.k) {
            // Iterating a copy means a listener that changes lp0.l during the loop cannot break
            // this iteration.
            Iterator it = new ArrayList(lp0.l.values()).iterator();
            while (it.hasNext()) {
                lp0 app = (lp0) it.next();
                if (app.e.get()) {
                    Iterator listeners = ((CopyOnWriteArrayList) app.i).iterator();
                    while (listeners.hasNext()) {
                        ((ip0) listeners.next()).a(background);
                    }
                }
            }
        }
    }
}
