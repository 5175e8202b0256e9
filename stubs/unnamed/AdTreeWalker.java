// Stand-in for Open Measurement's tree walker (IAB OM SDK, bundled by the ad SDKs), which is not
// served: no ad session is ever registered, so a walk finds nothing and no handler schedules walks.
package unnamed;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public final class AdTreeWalker {
    public static final AdTreeWalker instance = new AdTreeWalker();
    // Null: walks are never scheduled, so the runnables are never posted.
    public static Handler handler;
    public static Runnable treeWalkRunnable;
    public static Runnable rescheduleRunnable;

    public final ArrayList walkCache = new ArrayList();
    public final ProcessorPair processors = new ProcessorPair();
    public final StatePublisher publisher = new StatePublisher();
    public final AdViewCache viewCache = new AdViewCache();
    public final ArrayList listeners = new ArrayList();

    // With no sessions there are no root views to walk.
    public final void walkView(View view, ViewStateProcessor processor, JSONObject state, boolean obstruction) {
    }
}
