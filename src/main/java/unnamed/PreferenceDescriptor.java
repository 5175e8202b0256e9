/*
 * An immutable holder: all three references are final and are set only in the constructor, with no
 * null checks.
 */
package unnamed;

// A game preference reported as an analytics user property: its preference key, the property name and how to read its value.
public final class PreferenceDescriptor {
    public final String id;
    public final String prefKey;
    public final Action factory;

    public PreferenceDescriptor(String id, String prefKey, Action factory) {
        this.id = id;
        this.prefKey = prefKey;
        this.factory = factory;
    }
}
