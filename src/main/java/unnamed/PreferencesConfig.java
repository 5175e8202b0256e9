/*
 * Holds the store name in one final field, set only by the constructor.
 */
package unnamed;

/**
 * A preferences DataStore's delegate (bundled AndroidX DataStore): the store's name, from which
 * its file name is made.
 */
public final class PreferencesConfig {
    public final String name;

    public PreferencesConfig(String name) {
        this.name = name;
    }
}
