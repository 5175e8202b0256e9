/*
 * The constructor builds Kotlin's synchronized lazy delegate at once, and getValue and
 * isInitialized pass straight to it, so isInitialized stays false until the first getValue
 * returns.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's {@code lazy { ... }} delegate: the initializer runs once, on the first getValue(),
 * under a lock, and the value is kept from then on.
 */
public final class Lazy2 implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<Object> delegate;

    public Lazy2(Function0<?> initializer) {
        // The cast only widens the type; if the initializer throws, the value stays unset and the
        // next getValue runs it again.
        this.delegate = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return this.delegate.isInitialized();
    }
}
