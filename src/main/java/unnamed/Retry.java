/*
 * apply ignores both the failure and kind and always returns null, so every failed read resolves
 * to null.
 */
package unnamed;

import com.google.common.base.Function;

// The fallback of a failed ads signal read; kind 15 (the cookie read) falls back to no cookie.
public final class Retry implements Function {
    public final byte kind;

    public Retry(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object failure) {
        return null;
    }
}
