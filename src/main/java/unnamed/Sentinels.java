/*
 * One shared, mutable LinkedHashSet created once; the class cannot be instantiated.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

// DataStore's SharedPreferencesMigration marker: this very set (by identity) means "migrate all keys".
public final class Sentinels {
    public static final Set EMPTY_MARKER = new LinkedHashSet();

    private Sentinels() {
    }
}
