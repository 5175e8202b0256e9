/*
 * Identifies a Preference by its class name and its layout and widget layout resource ids. Two
 * preferences with the same class and layouts therefore compare equal and hash alike, whatever
 * their other state.
 */
package unnamed;

import android.text.TextUtils;

import androidx.preference.Preference;

public final class PreferenceKey {
    public final int layoutResource;
    public final int widgetLayoutResource;
    public final String className;

    public PreferenceKey(Preference p) {
        this.className = p.getClass().getName();
        this.layoutResource = p.getLayoutResource();
        this.widgetLayoutResource = p.getWidgetLayoutResource();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PreferenceKey)) {
            return false;
        } else {
            PreferenceKey other2 = (PreferenceKey) other;
            if (this.layoutResource != other2.layoutResource) {
                return false;
            } else if (this.widgetLayoutResource != other2.widgetLayoutResource) {
                return false;
            } else {
                // TextUtils.equals also treats two null names as equal, although Class.getName
                // never yields null here.
                return TextUtils.equals(this.className, other2.className);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the same three fields that equals compares with the 17/31 scheme, so equal keys
        // get equal hashes.
        int result = 17;
        result = result * 31 + this.layoutResource;
        result = result * 31 + this.widgetLayoutResource;
        result = result * 31 + this.className.hashCode();
        return result;
    }
}
