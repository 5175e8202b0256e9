/*
 * invoke does nothing but return Unit.INSTANCE; kind is stored yet never read, so every instance
 * behaves alike.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback with nothing to do (the play screen's redraw when its continuation is started
 * separately).
 */
public final class NoOpCallback implements Function0<Object> {
    public final byte kind;

    public NoOpCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
