/*
 * Creates views during layout inflation. Overridable factory methods build compat versions of
 * common widgets. createView builds any other view by reflection through its (Context,
 * AttributeSet) constructor, and caches each constructor by name in a static map shared by all
 * instances.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.briteren.android.bridge.R;

import java.lang.reflect.Constructor;

public class ViewInflater {
    /**
     * Every view created by reflection must expose this constructor. A class without it fails in
     * getConstructor, and createView returns null.
     */
    public static final Class[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
    /**
     * Keyed by the name without its prefix, so once a constructor is cached for a name, later
     * calls with any prefix reuse it.
     */
    public static final SmallArrayMap CONSTRUCTOR_CACHE = new SmallArrayMap(0);
    public static final int[] ONCLICK_ATTRS = new int[]{android.R.attr.onClick};
    /**
     * createView passes this array to newInstance as it is and never fills it.
     */
    public final Object[] constructorArgs = new Object[2];
    /**
     * Package prefixes for bare widget tag names such as Button.
     */
    public static final String[] WIDGET_PACKAGE_PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
    public static final int[] HEADING_ATTRS = new int[]{android.R.attr.accessibilityHeading};
    public static final int[] PANE_TITLE_ATTRS = new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = new int[]{android.R.attr.screenReaderFocusable};

    public CompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new CompatTextView(context, attributeSet);
    }

    public CompatButton createButton(Context context, AttributeSet attributeSet) {
        // Button gets the theme's buttonStyle as its default style attribute; the other factories
        // use the two-argument constructors.
        return new CompatButton(context, attributeSet, R.attr.buttonStyle);
    }

    public CompatImageView createImageView(Context context, AttributeSet attributeSet) {
        return new CompatImageView(context, attributeSet);
    }

    public CompatCheckBox createCheckBox(Context context, AttributeSet attributeSet) {
        return new CompatCheckBox(context, attributeSet);
    }

    public CompatSpinner createSpinner(Context context, AttributeSet attributeSet) {
        return new CompatSpinner(context, attributeSet);
    }

    public final View createView(Context context, String str, String str2) {
        SmallArrayMap cache = CONSTRUCTOR_CACHE;
        Constructor constructor = (Constructor) cache.get(str);
        try {
            if (constructor == null) {
                // With a prefix, the class name is prefix plus name: "android.widget." and
                // "Button" give "android.widget.Button". The class is loaded through the context's
                // class loader without being initialized, and asSubclass rejects anything that is
                // not a View.
                constructor = Class.forName(str2 != null ? str2.concat(str) : str, false, context.getClassLoader()).asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                // The cache entry is only written after the lookup succeeds, so a failed name is
                // looked up again on the next call.
                cache.put(str, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            // Any failure gives null instead of an exception: a missing class, a non-View class, a
            // missing constructor, or a constructor that throws.
            return null;
        }
    }
}
