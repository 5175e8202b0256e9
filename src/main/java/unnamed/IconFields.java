/*
 * Reads two private IconCompat fields by reflection, looking each field up by name on every call.
 */
package unnamed;

import android.graphics.PorterDuff;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.Field;

// IconCompat's package-private fields, read as its own toIcon reads them (the stored object and tint mode).
public final class IconFields {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    private IconFields() {
    }

    public static Object obj1(IconCompat compat) {
        return read(compat, "mObj1");
    }

    public static PorterDuff.Mode tintMode(IconCompat compat) {
        // The cast expects a PorterDuff.Mode in the field; a null field gives null.
        return (PorterDuff.Mode) read(compat, "mTintMode");
    }

    private static Object read(IconCompat compat, String name) {
        try {
            Field field = IconCompat.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(compat);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
