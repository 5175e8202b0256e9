/*
 * Two shared NodePath constants, built once when the class loads.
 */
package unnamed;

// The database's .info keys the client reports itself.
public final class PreferenceKeys {
    public static final NodePath PRIMARY_KEY = new NodePath("authenticated");
    public static final NodePath SECONDARY_KEY = new NodePath("connected");
}
