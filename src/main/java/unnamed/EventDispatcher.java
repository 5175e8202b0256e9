/*
 * Posts each event through the handler, so delivery happens later on the handler's thread and
 * never inline in the caller.
 */
package unnamed;

import android.os.Handler;

/**
 * Passes a renderer's events to its listener on the handler's thread; no handler means no listener.
 */
public final class EventDispatcher {
    public final Handler handler;
    public final EventCallback listener;

    public EventDispatcher(Handler handler, EventCallback listener) {
        this.handler = handler;
        this.listener = listener;
    }

    // The event goes to the listener on the dispatcher's handler thread.
    public final void dispatch(Object source, final String event) {
        // A null handler means the event is dropped with no error.
        if (this.handler == null) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // The source argument is not passed on; only the event string reaches the
                // listener.
                listener.onEvent(event);
            }
        });
    }
}
