/*
 * Takes the bundle before the event name, as Analytics.logBundleEvent does.
 */
package unnamed;

import android.os.Bundle;

/**
 * Takes an analytics event by its name and parameters.
 */
public interface AnalyticsReceiver {
    void dispatch(Bundle params, String name);
}
