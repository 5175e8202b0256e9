/*
 * A Kotlin one-argument function. Each invoke replaces the reference's value, null included, and
 * returns Unit; AtomicReference.set makes the new value visible to other threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores each value it is given in its reference. */
public final class ReferenceSetter implements Function1<Object, Object> {
    public final AtomicReference reference;
    public final byte kind;

    public ReferenceSetter(AtomicReference reference, byte kind) {
        this.reference = reference;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        reference.set(value);
        return Unit.INSTANCE;
    }
}
