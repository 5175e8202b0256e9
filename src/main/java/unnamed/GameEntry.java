/*
 * Holds another game's package name with Android resource ids for its title string and icon;
 * GameLauncher builds the store link from packageName.
 */
package unnamed;

/**
 * One of the maker's other games in the more-games row: its package, name and icon.
 */
public final class GameEntry {
    public final String packageName;
    public final int titleRes;
    public final int iconRes;

    public GameEntry(String packageName, int titleRes, int iconRes) {
        this.packageName = packageName;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
