/*
 * Subclasses supply entries(), a raw Map of the stored values keyed by preference key.
 */
package unnamed;

import java.util.Map;

// AndroidX DataStore's Preferences: the stored values by key (StringWrapper); DatabaseWriter is the editable one.
public abstract class KeyedPreferences {
    public abstract Map entries();
}
