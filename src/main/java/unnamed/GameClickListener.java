/*
 * Stores a title, context and URL at construction; each tap first logs a more_games analytics
 * event with the title as content, then opens the URL from the context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A tap on a game of the more-games row: logs which game and opens its store page.
 */
public final class GameClickListener implements View.OnClickListener {
    public final String title;
    public final Context context;
    public final String url;
    public final byte kind;

    public GameClickListener(String title, Context context, String url, byte kind) {
        this.title = title;
        this.context = context;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEvent("more_games", "content", title);
        // The URL is opened only after the event is logged, so the log call runs on every tap.
        Defaults2.openUrl(context, url);
    }
}
