/*
 * apply ignores its request and always returns the InfoSnapshot given at construction, so every
 * request gets the same object. executor and kind are never read.
 */
package unnamed;

// The signal-generation step: a request's signals are the device info snapshot.
public final class SignalTransform {
    public final TaskExecutor executor;
    public final InfoSnapshot info;
    public final byte kind;

    public SignalTransform(TaskExecutor executor, InfoSnapshot info, byte kind) {
        this.executor = executor;
        this.info = info;
        this.kind = kind;
    }

    public final Object apply(Object request) {
        return info;
    }
}
