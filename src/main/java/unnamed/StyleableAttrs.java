package unnamed;

import com.briteren.android.bridge.R;

/**
 * TrickLayout's styleable attribute array.
 */
public final class StyleableAttrs {
    public static final int[] trickLayout = R.styleable.TrickLayout;

    private StyleableAttrs() {
    }
}
