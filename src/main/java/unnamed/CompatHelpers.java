/*
 * Static one-line bridges to newer platform APIs. Three set the pending-intent background activity
 * start mode on ActivityOptions, one makes a topics request builder, and one registers a
 * measurement source with no input event.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class CompatHelpers {
    /**
     * setPendingIntentBackgroundActivityStartMode returns the same options object, so the result
     * can be chained or discarded.
     */
    public static ActivityOptions withBackgroundStartAllowed(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static ActivityOptions withBackgroundStartIfVisible(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(3);
    }

    public static void registerSource(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        // The input event is passed as null, so the source is registered without an input event.
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }

    /**
     * This is the same call as the two helpers above, but the caller picks the mode and the
     * returned options are dropped.
     */
    public static void setBackgroundStartMode(ActivityOptions activityOptions, int i) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(i);
    }
}
