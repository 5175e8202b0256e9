/*
 * A value key that equals another PrefKey exactly when their names are equal. Both hashCode and
 * toString come from the name.
 */
package unnamed;

// A preferences store key, named by its string (AndroidX DataStore Preferences.Key); equal by name.
public final class PrefKey {
    public final String name;

    public PrefKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // A null name makes equals and hashCode throw NullPointerException, because both
        // dereference it.
        return other instanceof PrefKey && name.equals(((PrefKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
