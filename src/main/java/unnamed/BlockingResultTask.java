/*
 * Reads one flag for the SessionEngine held by the TaskOwner and hands it to a waiting thread
 * through the AtomicReference. mode picks the flag: 0 the enabled flag, 1 the string flag, and any
 * other value the long flag. Each branch sets the result and calls notify while holding the
 * reference's own monitor, so a thread waiting on that same object wakes once the value is in
 * place.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {
    public final AtomicReference result;
    public final TaskOwner source;
    public final byte mode;

    public BlockingResultTask(TaskOwner source, AtomicReference result, byte kind) {
        this.mode = kind;
        this.result = result;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // notify may only be called while holding the monitor of result, which is why the
                // work sits inside this synchronized block.
                synchronized (this.result) {
                    try {
                        SessionEngine engine = (SessionEngine) this.source.value;
                        this.result.set(engine.flags.readFlag(engine.getRequest().getSessionId(), FlagKeys.ENABLED_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 1:
                synchronized (this.result) {
                    try {
                        SessionEngine engine = (SessionEngine) this.source.value;
                        FlagStore flags = engine.flags;
                        String sessionId = engine.getRequest().getSessionId();
                        FlagDefinition definition = FlagKeys.STRING_FLAG;
                        // TextUtils.isEmpty is true for null or "", so a missing session id skips
                        // the backend and uses the definition's value for a null input. Otherwise
                        // the backend's string stored under the definition's key is passed through
                        // the definition.
                        this.result.set(TextUtils.isEmpty(sessionId) ? (String) definition.get(null) : (String) definition.get(flags.backend.readString(sessionId, definition.key)));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            default:
                synchronized (this.result) {
                    try {
                        SessionEngine engine = (SessionEngine) this.source.value;
                        this.result.set(engine.flags.readFlagValue(engine.getRequest().getSessionId(), FlagKeys.LONG_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
        }
    }
}
