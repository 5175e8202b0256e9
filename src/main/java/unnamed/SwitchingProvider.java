/*
 * Supplies an object built from the container's instance: kind 0 casts it to Config and passes it
 * to ConfigModule.provide, and any other kind casts it to Context and wraps it in a new
 * ContextResource on every call.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider implements Provider4 {
    public final byte kind;
    public final Container module;

    public SwitchingProvider(Container module, byte kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ConfigModule.provide((Config) module.instance);
            default:
                return new ContextResource((Context) module.instance);
        }
    }
}
