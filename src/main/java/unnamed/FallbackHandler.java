/*
 * apply ignores its argument and the kind, and returns the value stored at construction unchanged,
 * so the caller gets back exactly what was passed in.
 */
package unnamed;

import com.google.common.base.Function;

// Kind 1: when building a click URL failed, the URL as it was given.
public final class FallbackHandler implements Function {
    public final Object owner;
    public final Object value;
    public final byte kind;

    public FallbackHandler(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object failure) {
        return this.value;
    }
}
