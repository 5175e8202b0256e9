/*
 * A single shared instance, reached through INSTANCE, with no state or methods.
 */
package unnamed;

// The games client's logger (tag "Games").
public final class GamesLog {
    public static final GamesLog INSTANCE = new GamesLog();
}
