/*
 * Shared mutable state: started is atomic, so a compareAndSet can let only one caller begin
 * set-up. The other fields are plain and stay null until assigned.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

// The ads SDK's install-referrer set-up: whether it started, its context, storage and bound installer.
public final class InitializerState {
    public final AtomicBoolean started = new AtomicBoolean();
    public Context context;
    public Storage storage;
    public Object installer;
}
