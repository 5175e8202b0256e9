/*
 * Wraps an Android Handler and keeps a shared pool of up to 50 PooledMessage holders so that the
 * wrappers get reused. obtainMessage and obtainMessageWithArg take a holder from the pool and fill
 * it with a Message from the handler. sendMessageAtFront posts that Message at the front of the
 * queue, clears the holder and returns it to the pool, so a caller must not touch a holder after
 * sending it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public final class HandlerMessenger {
    public static final ArrayList messagePool = new ArrayList<>(50);
    public final Handler handler;

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    /**
     * Holders beyond the 50th are dropped rather than pooled; the lock is the list itself, the
     * same one obtainPooled locks.
     */
    public static void recycle(PooledMessage pooled) {
        ArrayList pool = HandlerMessenger.messagePool;
        synchronized (pool) {
            if (pool.size() < 50) {
                pool.add(pooled);
            }
        }
    }

    public static PooledMessage obtainPooled() {
        ArrayList pool = HandlerMessenger.messagePool;
        PooledMessage pooled;
        synchronized (pool) {
            pooled = pool.isEmpty() ? new PooledMessage() : (PooledMessage) pool.remove(pool.size() - 1);
        }
        return pooled;
    }

    public final boolean hasPendingMessages() {
        return handler.hasMessages(37);
    }

    public final PooledMessage obtainMessage(int what) {
        PooledMessage pooled = obtainPooled();
        pooled.message = handler.obtainMessage(what);
        return pooled;
    }

    public final PooledMessage obtainMessageWithArg(int what, Object obj) {
        PooledMessage pooled = obtainPooled();
        pooled.message = handler.obtainMessage(what, obj);
        return pooled;
    }

    public final void sendMessageAtFront(PooledMessage pooled) {
        Message message = pooled.message;
        this.handler.sendMessageAtFrontOfQueue(message);
        pooled.message = null;
        recycle(pooled);
    }

    public final void sendEmptyMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final void post(Runnable runnable) {
        handler.post(runnable);
    }
}
