/*
 * Contract for an ad source: four creation methods return FutureValue results, and the rest cover
 * touch forwarding and the ad's name and numeric type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface TouchAdHandler {
    public FutureValue createAdView();

    public FutureValue createAd(Context context, View view, Activity activity);

    public FutureValue createNative(Context context, String id, View view);

    public FutureValue createBanner(Context context);

    public void onTouchEvent(MotionEvent event);

    public String getAdName();

    public int getAdType();
}
