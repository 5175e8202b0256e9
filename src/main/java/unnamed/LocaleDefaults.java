/*
 * Holds one constant, DEFAULT_VALUE, set to 0 when the class is initialized.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Locale("", "");
        new Locale("", "");
    }
}
