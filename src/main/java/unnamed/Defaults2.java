package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens links (store pages, web pages) in whatever app takes them.
 */
public final class Defaults2 {

    // False when no installed app takes the link, so the caller can try another form of it.
    public static boolean tryOpenUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException exception) {
            return false;
        }
    }

    // The ads SDK's debug log line.
    public static void log(String message) {
        Log.d("Ads", message);
    }

    // With no app for the link nothing opens.
    public static void openUrl(Context context, String url) {
        tryOpenUrl(context, url);
    }
}
