/*
 * Runnable that holds one deferred call and its long argument. kind records which constructor ran:
 * 0 for a Timeout, 1 for a Player, 2 for a Session. run switches on kind and casts target back to
 * that type. Session and Timeout targets are null-checked at construction; the Player target is
 * not.
 */
package unnamed;

import java.util.Objects;

public final class DeferredCallTask implements Runnable {

    public final byte kind;
    public final Object target;
    public final long value;

    public DeferredCallTask(final Player player, final long value) {
        this.kind = 1;
        this.target = player;
        this.value = value;
    }

    public DeferredCallTask(final Session session, final long value) {
        this.kind = 2;
        this.value = value;
        Objects.requireNonNull(session);
        this.target = session;
    }

    public DeferredCallTask(final Timeout timeout, final long value) {
        this.kind = 0;
        this.value = value;
        Objects.requireNonNull(timeout);
        this.target = timeout;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        long value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Timeout) target).expire(value);
                return;
            case 1:
                ((Player) target).engine.update(true, value);
                return;
            default:
                // The default branch serves kind 2: it prepares the session manager's timeout,
                // completes it with the value, then clears the session's pending field.
                Session session = (Session) target;
                Timeout timeout = ((Manager) session.manager).timeout;
                Manager.prepare(timeout);
                timeout.complete(value);
                session.pending = null;
                return;
        }
    }
}
