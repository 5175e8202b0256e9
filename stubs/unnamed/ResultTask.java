// Stand-in for Play services' task implementation: Play services' back ends are not here, so a task stays
// pending, but for a sign-in task, which ends failed (no one is ever signed in).
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.concurrent.Executor;

public class ResultTask extends ApiResult {
    // Set on a sign-in task: it has ended, unsuccessfully
    public boolean failed;

    public ResultTask() {
    }

    // As an ads task over the program archive's cache: nothing is loaded, so it stays pending too
    public ResultTask(Object source) {
    }

    // A pending task takes its listener and never calls it; an ended one calls it on the main thread, as Play
    // services do
    public final ResultTask addListener(Object listener) {
        if (failed) {
            new Handler(Looper.getMainLooper()).post(() -> ((ActivityTaskListener) listener).onComplete(this));
        }
        return this;
    }

    public final ResultTask addSuccessListener(Executor executor, Object listener) {
        return this;
    }

    /**
     * A failed task drops this listener too, while a Play services task calls its failure
     * listeners once it fails.
     */
    public final ResultTask addFailureListener(Executor executor, Object listener) {
        return this;
    }

    public final boolean isSuccessful() {
        return false;
    }

    // As an ads click handler: no ads SDK is here to add click data, so the click URL stays as it is
    public final Uri processClick(Uri uri, Context context, WebView webView, Object view) {
        return uri;
    }
}
