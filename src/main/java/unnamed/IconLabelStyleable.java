/*
 * Exposes the generated styleable array so attribute reads can index it at the positions
 * documented.
 */
package unnamed;

import com.briteren.android.bridge.R;

/**
 * IconLabelView's attributes: index 0 the icon (android:src), index 1 the label (android:text).
 */
public final class IconLabelStyleable {
    public static final int[] ICON_LABEL_VIEW = R.styleable.IconLabelView;
}
