/*
 * Adapts a SignalsProvider, a CipherProvider and an AdSource, each fetched lazily from its own
 * Lazy3, to the TouchAdHandler interface. Most methods forward straight to the SignalsProvider.
 * createAdView instead builds a future chain whose source, fallback and callback stages depend on
 * the provider version and the flags. Every stage in that chain catches any Throwable from its
 * source and runs on NoopHandler.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public final class DelegatingAdRenderer implements TouchAdHandler {
    public final Lazy3 adProvider;
    public final Lazy3 renderProvider;
    public final Lazy3 signalProvider;
    public final boolean fallbackEnabled;
    public final long timeoutMillis;
    public final boolean preferSignals;
    public final boolean trackErrors;

    public DelegatingAdRenderer(Lazy3 adProvider, Lazy3 renderProvider, Lazy3 signalProvider, boolean fallbackEnabled, long timeoutMillis, boolean preferSignals, boolean trackErrors) {
        this.adProvider = adProvider;
        this.renderProvider = renderProvider;
        this.signalProvider = signalProvider;
        this.fallbackEnabled = fallbackEnabled;
        this.timeoutMillis = timeoutMillis;
        this.preferSignals = preferSignals;
        this.trackErrors = trackErrors;
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        ((SignalsProvider) renderProvider.get()).onTouchEvent(event);
    }

    @Override
    public final ListenableFuture createAd(Context context, View view, Activity activity) {
        return ((SignalsProvider) renderProvider.get()).createAdView(context, view, activity);
    }

    @Override
    public final ListenableFuture createAdView() {
        // The paths are checked in order. Version 4 with both preferSignals and trackErrors uses
        // the cipher parameters with SIGNAL_FALLBACK. Otherwise fallbackEnabled selects the
        // AdSource with AD_FALLBACK, and failing both, the cipher parameters are used with
        // DEFAULT_FALLBACK. For example, version 4, preferSignals true, trackErrors false and
        // fallbackEnabled true takes the AdSource path.
        int version = ((SignalsProvider) renderProvider.get()).getVersion();
        Lazy3 signals = this.signalProvider;
        if (version == 4 && preferSignals && trackErrors) {
            FutureUtil future = FutureUtil.wrap(((CipherProvider) signals.get()).getParameters());
            Class<Throwable> type = Throwable.class;
            ErrorFunctions fallback = ErrorFunctions.SIGNAL_FALLBACK;
            NoopHandler handler = NoopHandler.INSTANCE;
            // The catching stage turns a Throwable from the source into the fallback function's
            // result before the FallbackCallback (variant 0) transform runs.
            return Futures.transform(Futures.catching(future, type, fallback, handler), new FallbackCallback(this, (byte) 0), handler);
        }
        if (fallbackEnabled) {
            FutureUtil future = FutureUtil.wrap(((AdSource) adProvider.get()).get());
            Class<Throwable> type = Throwable.class;
            ErrorFunctions fallback = ErrorFunctions.AD_FALLBACK;
            NoopHandler handler = NoopHandler.INSTANCE;
            // The two transforms are chained, so variant 3 receives what variant 2 produced, and
            // both run only after the catching stage.
            return Futures.transform(Futures.transform(Futures.catching(future, type, fallback, handler), new FallbackCallback(this, (byte) 2), handler), new FallbackCallback(this, (byte) 3), handler);
        }
        FutureUtil future = FutureUtil.wrap(((CipherProvider) signals.get()).getParameters());
        Class<Throwable> type = Throwable.class;
        ErrorFunctions fallback = ErrorFunctions.DEFAULT_FALLBACK;
        NoopHandler handler = NoopHandler.INSTANCE;
        ListenableFuture result = Futures.transform(Futures.catching(future, type, fallback, handler), new FallbackCallback(this, (byte) 1), handler);
        // Only the default path attaches a listener (variant 22); it runs when the returned future
        // completes, whether that completion is a success or a failure.
        result.addListener(new ListenerCallback(this, (byte) 22), handler);
        return result;
    }

    @Override
    public final ListenableFuture createBanner(Context context) {
        return ((SignalsProvider) renderProvider.get()).createInterstitial(context);
    }

    @Override
    public final int getAdType() {
        // This is the same version number that createAdView compares with 4.
        return ((SignalsProvider) renderProvider.get()).getVersion();
    }

    @Override
    public final ListenableFuture createNative(Context context, String s, View view) {
        return ((SignalsProvider) renderProvider.get()).createNativeAdView(context, s, view);
    }

    @Override
    public final String getAdName() {
        return ((SignalsProvider) renderProvider.get()).getAdUnitId();
    }
}
