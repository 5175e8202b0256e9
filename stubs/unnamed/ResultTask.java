// Stand-in for Play services' task implementation: Play services are not here, so no task ever completes.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import java.util.concurrent.Executor;

public class ResultTask extends ApiResult {
    public ResultTask() {
    }

    // As an ads task over the program archive's cache: nothing is loaded, so it stays pending too
    public ResultTask(Object source) {
    }

    // Listeners are taken but never called, as the task stays pending
    public final ResultTask addListener(Object listener) {
        return this;
    }

    public final ResultTask addSuccessListener(Executor executor, Object listener) {
        return this;
    }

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
