/*
 * Static resource helper that resolves a colour state list for a resource id against the given
 * context's theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

// Static helpers that R8 merged into one class (AppCompatResources' colour-list lookup among them).
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Passes straight through to AppCompatResources, so lookup rules and any failure for an
     * unknown id are that library's.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
