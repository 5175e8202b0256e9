package unnamed;

import android.content.Context;

/**
 * Opens a game picked in a GameListFragment. The games are the maker's other apps (GameEntry), so
 * the pick opens the game's store page as the more-games row does; the level, settings and
 * source stay with the caller.
 */
public final class GameLauncher {
    /**
     * Only the static launch method is used; the private constructor prevents instances.
     */
    private GameLauncher() {
    }

    public static void launch(Context context, int levelIndex, BridgeGameConfig config, GameEntry entry, int source) {
        // The package name goes into %s verbatim, e.g. com.example.game gives
        // details?id=com.example.game.
        String url = String.format("https://play.google.com/store/apps/details?id=%s", entry.packageName);
        // onClick never reads its view, so null can be passed; the logged title is the localized
        // resource string.
        new GameClickListener(context.getString(entry.titleRes), context, url, (byte) 2).onClick(null);
    }
}
