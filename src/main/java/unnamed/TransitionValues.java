/*
 * Pairs a View with a map of captured values and a list. Equality and hashing use the view's
 * identity plus the map contents, and the list takes no part in either.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values;
    public final ArrayList entries;
    public final View view;

    public TransitionValues(View view) {
        this.values = new HashMap();
        this.entries = new ArrayList();
        this.view = view;
    }

    @Override
    public boolean equals(Object object) {
        // The views are compared by reference, so two different View objects never match even when
        // their maps are equal.
        return object instanceof TransitionValues && this.view == ((TransitionValues)object).view && this.values.equals(((TransitionValues)object).values);
    }

    @Override
    public int hashCode() {
        return this.view.hashCode() * 0x1F + this.values.hashCode();
    }

    @Override
    public String toString() {
        String s = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
        String result = s + "    view = " + this.view + "\n" + "    values:";
        for(String key: (Set<String>) this.values.keySet()) {
            result = result + "    " + key + ": " + this.values.get(key) + "\n";
        }
        return result;
    }
}
