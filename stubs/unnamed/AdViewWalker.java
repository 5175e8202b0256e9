// Stand-in for Open Measurement's view walker (a second copy of the IAB OM SDK, bundled by another ad
// SDK), which is not served: no ad session is ever registered, so a walk finds nothing
// and no handler schedules walks.
package unnamed;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public final class AdViewWalker {
    public static final AdViewWalker instance = new AdViewWalker();
    // Null: walks are never scheduled, so the runnables are never posted.
    public static Handler handler;
    public static Runnable treeWalkRunnable;
    public static Runnable rescheduleRunnable;

    public final ArrayList walkCache = new ArrayList();
    public final AdProcessorPair processors = new AdProcessorPair();
    public final AdStatePublisher publisher = new AdStatePublisher();
    public final AdViewStateCache viewCache = new AdViewStateCache();
    public final ArrayList listeners = new ArrayList();

    // With no sessions there are no root views to walk.
    public final void walkView(View view, ViewStateProcessor processor, JSONObject state, boolean obstruction) {
    }
}
