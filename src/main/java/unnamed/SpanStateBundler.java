/*
 * Packs one span's start, end and flags from a Spanned, with a caller-chosen index and optional
 * extras, into a Bundle under the keys "0" to "4".
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;

public abstract class SpanStateBundler {

    public static final String START_KEY;

    public static final String END_KEY;

    public static final String FLAGS_KEY;

    public static final String INDEX_KEY;

    public static final String EXTRA_KEY;

    static {
        // Reading this field makes SharedUtil initialize first.
        String shared = SharedUtil.TEXT;
        START_KEY = "0";
        END_KEY = "1";
        FLAGS_KEY = "2";
        INDEX_KEY = "3";
        EXTRA_KEY = "4";
    }

    /**
     * Start and end come from the Spanned itself, so the span should be attached to it; Android
     * reports -1 for a span that is not.
     */
    public static Bundle spanToBundle(Spanned spanned, Object span, int index, Bundle extrasBundle) {
        Bundle bundle = new Bundle();
        bundle.putInt(START_KEY, spanned.getSpanStart(span));
        bundle.putInt(END_KEY, spanned.getSpanEnd(span));
        bundle.putInt(FLAGS_KEY, spanned.getSpanFlags(span));
        bundle.putInt(INDEX_KEY, index);
        // Without extras the key is absent, so readers get null from getBundle.
        if (extrasBundle != null) {
            bundle.putBundle(EXTRA_KEY, extrasBundle);
        }
        return bundle;
    }

}
