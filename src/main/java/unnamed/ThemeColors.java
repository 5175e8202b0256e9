/*
 * Forwards theme attribute colour lookups to AppCompat's ThemeUtils and exposes the state sets
 * that tint lists are built from.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

// AppCompat's ThemeUtils (its state sets are package-private there): theme attribute colours and the state sets tints use.
public final class ThemeColors {
    /**
     * A negative attribute means the state must be off, so this set matches views that are not
     * enabled.
     */
    public static final int[] DISABLED_STATES = { -android.R.attr.state_enabled };
    public static final int[] FOCUSED_STATES = { android.R.attr.state_focused };
    public static final int[] PRESSED_STATES = { android.R.attr.state_pressed };
    public static final int[] CHECKED_STATES = { android.R.attr.state_checked };
    /**
     * Empty, so it matches every state; in a ColorStateList it belongs last, because states are
     * checked in order and the first match wins.
     */
    public static final int[] DEFAULT_STATES = new int[0];

    private ThemeColors() {
    }

    public static int getColor(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    /**
     * AppCompat gives the attribute's colour as it looks when disabled.
     */
    public static int getDisabledColor(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static ColorStateList getColorStateList(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
