/*
 * Tracks one database connection. initialize stamps lastActivity, close records the reason and
 * clears the connected flag, and send queues each write. reschedule arms the idle check on the
 * args executor. connected starts false and this class only ever sets it false, so reschedule
 * never arms a check here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Firebase Realtime Database's persistent connection. No database server is reached here: it never
// connects, so the writes it is given stay queued and are not sent.
public final class ConnectionKeeper {
    public final SocketFactoryArgs args;
    public final Host host;
    public final QuerySpec delegate;
    // the idle check posted as TaskRunnable4 kind 14; null while none is pending
    public ScheduledFuture pendingTimeout;
    public long lastActivity;
    public String closeReason;
    // the writes to send once connected: action, path, data, hash, completion
    public final List<Object[]> outstandingPuts = new ArrayList<>();
    private boolean connected;

    public ConnectionKeeper(SocketFactoryArgs args, Host host, QuerySpec delegate) {
        this.args = args;
        this.host = host;
        this.delegate = delegate;
    }

    public boolean isConnected() {
        return connected;
    }

    public void initialize() {
        // The time is wall-clock milliseconds since the epoch.
        lastActivity = System.currentTimeMillis();
    }

    public void close(String reason) {
        // Only the latest reason is kept; a second close overwrites the first.
        closeReason = reason;
        connected = false;
    }

    // Checks again for idleness in 60 s while connected.
    public void reschedule() {
        // The null check keeps at most one idle check pending. A later call re-arms only after
        // pendingTimeout has been set back to null.
        if (pendingTimeout == null && isConnected()) {
            pendingTimeout = args.executor.schedule(new TaskRunnable4(this, (byte) 14), 60000L, TimeUnit.MILLISECONDS);
        }
    }

    public void send(String action, String path, Object data, String hash, TaggedHolder2 onComplete) {
        // Each write is stored as a five-element array in argument order, so readers index 0 for
        // the action through 4 for the completion.
        outstandingPuts.add(new Object[] {action, path, data, hash, onComplete});
    }
}
