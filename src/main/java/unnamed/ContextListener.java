/*
 * Callbacks for setup, teardown and refresh, each handed an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextListener {
    void onSetup(Context context);
    void onTeardown(Context context);
    void onRefresh(Context context);
}
