/*
 * Subclass of sx0 tied to a PlayGamesAppShortcutsActivity. requestShortcut wraps a shortcut id in
 * a request and submits it through the inherited c call.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity;

public final class AppShortcutHelper extends sx0 {
    public static final int DEFAULT_FLAGS = 0;

    public AppShortcutHelper(Context context, PlayGamesAppShortcutsActivity activity, tf1 api, ca options, rx0 settings) {
        super(context, activity, api, options, settings);
    }

    public final vb7 requestShortcut(String shortcutId) {
        bl2 builder = bl2.b();
        // The id enters through the builder's d field before a() builds the request that c
        // receives with 0.
        builder.d = new s76(shortcutId, (byte) 6);
        return c(0, builder.a());
    }

    static {
        Pair.create(new ua6((byte) 25), q51.m(null));
    }
}
