/*
 * Holds one lazy value that, on first use, looks up a hidden SQLite method by reflection and keeps
 * the result.
 */
package unnamed;

/**
 * AndroidX sqlite-framework's hidden-API lookup: SQLiteDatabase.getThreadSession, found once by
 * reflection (ComputerPlayerFactory kind 12) when first asked for; null where it can't be had.
 */
public final class ThreadSessionAccess {
    public static final Lazy2 getThreadSessionMethod = new Lazy2(new ComputerPlayerFactory((byte) 12));
}
