/*
 * Immutable holder: config, handler and module are set once in the constructor and exposed as
 * final fields, with module left untyped.
 */
package unnamed;

import android.os.Handler;

/**
 * What a deferred factory builds: its config, the main-thread handler and the module's value.
 */
public final class FactoryImpl {
    public final Config config;
    public final Handler handler;
    public final Object module;

    public FactoryImpl(Config config, Handler handler, Object module) {
        this.config = config;
        this.handler = handler;
        this.module = module;
    }
}
