/*
 * Declares what a signal source provides: touch-event input, futures for ad views, interstitials
 * and native ad views, a video controller future, a version number and an ad unit id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface SignalsProvider {
    void onTouchEvent(MotionEvent motionEvent);

    SignalFuture createAdView(Context context, View view, Activity activity);

    TokenFuture getVideoController();

    SignalFuture createInterstitial(Context context);

    int getVersion();

    SignalFuture createNativeAdView(Context context, String name, View view);

    String getAdUnitId();
}
