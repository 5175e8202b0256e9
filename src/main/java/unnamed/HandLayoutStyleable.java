/*
 * Exposes the generated HandLayout styleable array, for reading the layout's XML attributes.
 */
package unnamed;

import com.briteren.android.bridge.R;

/**
 * HandLayout's styleable attribute array.
 */
public final class HandLayoutStyleable {
    public static final int[] ATTRS = R.styleable.HandLayout;

    private HandLayoutStyleable() {
    }
}
