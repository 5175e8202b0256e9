/*
 * Connects a ScopedContext to a host's lifecycle. register sets attached, adds this binder to the
 * host's listener registry, and launches the owner's action 3. pause, resume and stop launch
 * actions 5, 0 and 4 in the owner's scope, and only while active is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleBinder {
    public final AtomicBoolean active = new AtomicBoolean(false);
    public final AtomicBoolean attached = new AtomicBoolean(false);
    public final ScopedContext owner;

    public LifecycleBinder(ScopedContext scopedContext) {
        this.owner = scopedContext;
    }

    public final void pause() {
        if (this.active.get()) {
            ScopedContext scopedContext = this.owner;
            Action2 action2 = new Action2(scopedContext, null, (byte) 5);
            // Launched with the owner's coroutine context; nothing is launched while active is
            // false.
            ConsentRules.launchWith(scopedContext.scope, scopedContext.coroutineContext, action2);
        }
    }

    public final void register(Host host) {
        this.attached.set(true);
        // The host lock is taken first, then the registry lock; the registry is created on first
        // use.
        synchronized (host.lock) {
            ListenerRegistry3 listenerRegistry3 = (ListenerRegistry3) host.listenerRegistry;
            if (listenerRegistry3 == null) {
                listenerRegistry3 = new ListenerRegistry3();
                host.listenerRegistry = listenerRegistry3;
            }
            synchronized (listenerRegistry3.lock) {
                listenerRegistry3.listeners.add(this);
            }
        }
        ScopedContext scopedContext = this.owner;
        Action2 action2 = new Action2(scopedContext, null, (byte) 3);
        // Launched through Dispatcher with mode argument 3 instead of the owner's coroutine
        // context.
        Dispatcher.launch(scopedContext.scope, null, null, action2, 3);
    }

    public final void resume() {
        if (this.active.get()) {
            ScopedContext scopedContext = this.owner;
            Action2 action2 = new Action2(scopedContext, null, (byte) 0);
            ConsentRules.launchWith(scopedContext.scope, scopedContext.coroutineContext, action2);
        }
    }

    public final void stop() {
        // getAndSet clears the flag atomically, so of several concurrent stop calls only one
        // launches action 4.
        if (!this.active.getAndSet(false)) {
            return;
        }
        ScopedContext scopedContext = this.owner;
        Action2 action2 = new Action2(scopedContext, null, (byte) 4);
        ConsentRules.launchWith(scopedContext.scope, scopedContext.coroutineContext, action2);
    }
}
