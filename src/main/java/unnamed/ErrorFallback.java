/*
 * A Guava Function applied to a future's failure, whose kind byte picks the replacement value.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Function;

// A future's fallback on failure. Kind 3: the click URL with the query parameters added so far.
public final class ErrorFallback implements Function {
    public final Object owner;
    public final Object value;
    public final byte kind;

    public ErrorFallback(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object failure) {
        switch (this.kind) {
            case 3:
                // The builder's toString gives the URL built so far, and the failure itself is
                // ignored.
                return ((Uri.Builder) this.value).toString();
            default:
                // Any other kind throws, so a fallback made with an unhandled kind fails as soon
                // as it is applied.
                throw new IllegalStateException("No fallback of kind " + this.kind);
        }
    }
}
