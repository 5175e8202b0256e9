/*
 * Tracks waits in two id sets and maps them onto one ProgressBar: ProgressShowRunnable moves an id
 * from pendingIds to visibleIds and calls refresh, which shows the bar exactly while visibleIds is
 * non-empty.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashSet;

/**
 * The busy indicator of a screen. Each wait gets an id; an id is pending until its delay has
 * passed and then visible, and the indicator shows while any id is visible.
 */
public final class ProgressIndicatorManager {
    public final Activity activity;
    /**
     * Ids match as boxed Longs, since ProgressShowRunnable removes by a long value.
     */
    public final LinkedHashSet visibleIds = new LinkedHashSet();
    public final LinkedHashSet pendingIds = new LinkedHashSet();
    public long nextId;
    private ProgressBar progressBar;

    public ProgressIndicatorManager(Activity activity) {
        this.activity = activity;
    }

    public final void refresh() {
        boolean show = !visibleIds.isEmpty();
        // The bar is made only when first needed; once added it stays and is only toggled.
        if (progressBar == null) {
            if (!show) {
                return;
            }
            // Laid over the screen's content, centred, the first time it is needed.
            progressBar = new ProgressBar(activity);
            progressBar.setIndeterminate(true);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(progressBar,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // GONE takes no layout space; refresh touches views, so it belongs on the activity's UI
        // thread.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
