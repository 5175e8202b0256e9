/*
 * Keeps two styleable attribute arrays as constants, so a custom layout and the theme checks read
 * their XML attributes by index into these arrays.
 */
package unnamed;

import com.briteren.android.bridge.R;

/**
 * Styleable attribute arrays: TrickLayout's, and Material's theme checks'.
 */
public final class StyleableAttrs {
    public static final int[] trickLayout = R.styleable.TrickLayout;

    // Material's ThemeEnforcement: android:textAppearance, enforceMaterialTheme, enforceTextAppearance.
    public static final int[] ATTRS = R.styleable.ThemeEnforcement;

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private StyleableAttrs() {
    }
}
