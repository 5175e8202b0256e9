/*
 * Initializes Audience Network when run: it registers activity lifecycle callbacks, then tries up
 * to three times to build a dynamic loader while holding the DynamicLoaderFactory class lock. It
 * hands the loader, or the last failure, to doCallInitialize, and then clears the factory's shared
 * sInitializing flag.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class AdsInitTask implements Runnable {
    public final Context context;
    /**
     * When true, a final load failure is not reported and fallback mode is not switched on, but
     * the error is still passed on to doCallInitialize.
     */
    public final boolean silent;
    public final MultithreadedBundleWrapper bundleWrapper;
    public final AudienceNetworkAds.InitListener initListener;

    public AdsInitTask(Context context, MultithreadedBundleWrapper bundleWrapper, AudienceNetworkAds.InitListener initListener, boolean silent) {
        this.context = context;
        this.silent = silent;
        this.bundleWrapper = bundleWrapper;
        this.initListener = initListener;
    }

    @Override
    public final void run() {
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(context);

        DynamicLoader loader = null;
        Throwable error = null;
        // Locking the factory class serializes loader creation with any other code that locks the
        // same class.
        synchronized (DynamicLoaderFactory.class) {
            // Attempts 0 and 1 sleep 200 ms after a failure and attempt 2 keeps the error, so a
            // total failure waits about 400 ms in all.
            for (int i = 0; i < 3; i++) {
                try {
                    loader = DynamicLoaderFactory.doMakeLoader(context, false);
                    break;
                } catch (Throwable t) {
                    if (i == 2) {
                        if (!silent) {
                            DexLoadErrorReporter.reportDexLoadingIssue(context, DynamicLoaderFactory.createErrorMessage(t), 0.1);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                        error = t;
                    } else {
                        SystemClock.sleep(200L);
                    }
                }
            }
        }

        // Called whether or not loading worked; when all attempts failed, loader is null and error
        // holds the last throwable.
        DynamicLoaderFactory.doCallInitialize(context, loader, error, silent, bundleWrapper, initListener);
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
