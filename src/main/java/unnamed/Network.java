/*
 * Fans ad lifecycle events out to remote callbacks kept in seven AtomicReference slots, one slot
 * per callback role. Every forwarding method first checks delegate: if another Network is set
 * there, the event goes to it alone; otherwise the method reads the matching slot and, when that
 * slot holds a callback, casts and calls it. A RemoteException from a call is logged and a
 * NullPointerException is caught, so neither reaches the event source. onAdFullScreen also
 * releases the pending queue of adLoader's source before it notifies callbacks. Several interface
 * methods have empty bodies and neither notify nor forward.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class Network implements AdStateListener, AdLeftApplicationListener, AdDisplayListener, ParcelTransactions, AdResultListener, AdFailureListener, VideoStateListener {
    /**
     * Each slot holds one callback or null, and an empty slot turns the matching events into
     * no-ops. get() is called fresh for every notification, so a callback set from another thread
     * is picked up by the next event.
     */
    public final AtomicReference appEventListener = new AtomicReference();
    public final AtomicReference rewardListener = new AtomicReference();
    public final AtomicReference fullScreenListener = new AtomicReference();
    public final AtomicReference videoListener = new AtomicReference();
    public final AtomicReference adMetadataListener = new AtomicReference();
    public final AtomicReference adRequestListener = new AtomicReference();
    public final AtomicReference adEventListener = new AtomicReference();
    /**
     * Read once into a local at the start of each forwarding method, so a single event goes
     * entirely to the delegate or entirely to the local slots, even if the field changes during
     * the call.
     */
    public Network delegate = null;
    /**
     * Only onAdFullScreen reads this, to release the pending queue of its source.
     */
    public final SourceHolder adLoader;

    public Network(final SourceHolder adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final void onShown() {
        // The delegate check comes first: a chained Network receives the event, and this
        // instance's adMetadataListener slot is not called.
        final Network target = delegate;
        if (target != null) {
            target.onShown();
            return;
        }
        final Object value = adMetadataListener.get();
        if (value != null) {
            // A RemoteException is logged with a fixed message; a NullPointerException only
            // triggers LogHelper.isLoggable(5), and no message is logged for it here.
            try {
                ((RemoteAdCallback) value).onShown();
            } catch (RemoteException ex) {
                final int defaultLevel = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex);
            } catch (NullPointerException ex2) {
                final int defaultLevel2 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        final Network target = delegate;
        if (target != null) {
            target.onAdClosed();
            return;
        }
        // Closing is reported to fullScreenListener, not to the adMetadataListener slot that
        // onShown and onStart use.
        final Object value = fullScreenListener.get();
        if (value != null) {
            try {
                ((FullScreenCallback) value).onClosed();
            } catch (RemoteException ex) {
                final int defaultLevel = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex);
            } catch (NullPointerException ex2) {
                final int defaultLevel2 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
    }

    @Override
    public final void onStart() {
        final Network target = delegate;
        if (target != null) {
            target.onStart();
            return;
        }
        final Object value = adMetadataListener.get();
        if (value != null) {
            try {
                ((RemoteAdCallback) value).onStart();
            } catch (RemoteException ex) {
                final int defaultLevel = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex);
            } catch (NullPointerException ex2) {
                final int defaultLevel2 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
    }

    /**
     * Like onResume, onPause, onCleared and onReady, this ignores the event entirely and does not
     * pass it to delegate either.
     */
    @Override
    public final void onStop() {
    }

    /**
     * Passes the status code n unchanged to the metadata callback.
     */
    @Override
    public final void onStatus(final int n) {
        final Network target = delegate;
        if (target != null) {
            target.onStatus(n);
            return;
        }
        final Object value = adMetadataListener.get();
        if (value != null) {
            try {
                ((RemoteAdCallback) value).onStatus(n);
            } catch (RemoteException ex) {
                final int defaultLevel = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex);
            } catch (NullPointerException ex2) {
                final int defaultLevel2 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    /**
     * App events go to appEventListener, the same slot that onRewardedVideoCompleted uses.
     */
    public final void onAppEvent(final AppEventData appEvent) {
        final Network target = delegate;
        if (target != null) {
            target.onAppEvent(appEvent);
            return;
        }
        final Object value = appEventListener.get();
        if (value != null) {
            try {
                ((AppEventCallback) value).onAppEvent(appEvent);
            } catch (RemoteException ex) {
                final int defaultLevel = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex);
            } catch (NullPointerException ex2) {
                final int defaultLevel2 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onReady() {
    }

    /**
     * Order here: the loader's pending queue is released first, then fullScreenListener and after
     * it adEventListener are notified, each in its own try so that a remote failure in the first
     * does not stop the second.
     */
    public final void onAdFullScreen() {
        final Network target = delegate;
        if (target != null) {
            target.onAdFullScreen();
            return;
        }
        // With no source on adLoader, the queue step is skipped and the callbacks are still
        // notified.
        final PendingSource loader = adLoader.source;
        if (loader != null) {
            final PendingQueue obj = (PendingQueue) loader.pending;
            // Setting state to 1 and draining both run under the queue's monitor, so code that
            // also locks the queue sees the two steps as one.
            synchronized (obj) {
                obj.state = 1;
                obj.drainQueue();
            }
        }
        if (rewardListener.get() != null) {
            try {
                throw new ClassCastException();
            } catch (NullPointerException ex2) {
                final int defaultLevel2 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
        final Object value = fullScreenListener.get();
        if (value != null) {
            try {
                ((FullScreenCallback) value).onFullScreen();
            } catch (RemoteException ex3) {
                final int defaultLevel3 = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex3);
            } catch (NullPointerException ex4) {
                final int defaultLevel4 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
        final Object value2 = adEventListener.get();
        if (value2 != null) {
            try {
                ((AdEventCallback) value2).onAdFullScreen();
            } catch (RemoteException ex5) {
                final int defaultLevel5 = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex5);
            } catch (NullPointerException ex6) {
                final int defaultLevel6 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
    }

    /**
     * Reward responses go to fullScreenListener with the ResponseInfo unchanged.
     */
    @Override
    public final void onUserEarnedReward(final ResponseInfo responseInfo) {
        final Network target = delegate;
        if (target != null) {
            target.onUserEarnedReward(responseInfo);
            return;
        }
        final Object value = fullScreenListener.get();
        if (value != null) {
            try {
                ((FullScreenCallback) value).onRewardResponse(responseInfo);
            } catch (RemoteException ex) {
                final int defaultLevel = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex);
            } catch (NullPointerException ex2) {
                final int defaultLevel2 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
    }

    /**
     * Destruction notifies in a fixed order: adMetadataListener's onDestroy, then
     * fullScreenListener's onDestroying, then its onDestroyed. The slot is read again before the
     * last call, so a callback set in between receives onDestroyed.
     */
    @Override
    public final void onDestroy() {
        final Network target = delegate;
        if (target != null) {
            target.onDestroy();
            return;
        }
        final Object value = adMetadataListener.get();
        if (value != null) {
            try {
                ((RemoteAdCallback) value).onDestroy();
            } catch (RemoteException ex) {
                final int defaultLevel = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex);
            } catch (NullPointerException ex2) {
                final int defaultLevel2 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
        final AtomicReference fullScreenListener = this.fullScreenListener;
        final Object value2 = fullScreenListener.get();
        if (value2 != null) {
            try {
                ((FullScreenCallback) value2).onDestroying();
            } catch (RemoteException ex3) {
                final int defaultLevel3 = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex3);
            } catch (NullPointerException ex4) {
                final int defaultLevel4 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
        final Object value3 = fullScreenListener.get();
        if (value3 != null) {
            try {
                ((FullScreenCallback) value3).onDestroyed();
            } catch (RemoteException ex5) {
                final int defaultLevel5 = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex5);
            } catch (NullPointerException ex6) {
                final int defaultLevel6 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
    }

    /**
     * Completion is sent twice to appEventListener, first the whole ResponseInfo and then just its
     * code, with the slot read afresh before each call; a failure in the first call does not skip
     * the second.
     */
    @Override
    public final void onRewardedVideoCompleted(final ResponseInfo responseInfo) {
        final Network target = delegate;
        if (target != null) {
            target.onRewardedVideoCompleted(responseInfo);
            return;
        }
        final AtomicReference appEventListener = this.appEventListener;
        final Object value = appEventListener.get();
        if (value != null) {
            try {
                ((AppEventCallback) value).onCompleted(responseInfo);
            } catch (RemoteException ex) {
                final int defaultLevel = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex);
            } catch (NullPointerException ex2) {
                final int defaultLevel2 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
        final Object value2 = appEventListener.get();
        if (value2 != null) {
            try {
                ((AppEventCallback) value2).onCompletedWithCode(responseInfo.code);
            } catch (RemoteException ex3) {
                final int defaultLevel3 = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex3);
            } catch (NullPointerException ex4) {
                final int defaultLevel4 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
    }

    @Override
    public final void onVideoStateChanged(final VideoState videoState) {
        final Network target = delegate;
        if (target != null) {
            target.onVideoStateChanged(videoState);
            return;
        }
        // Video state changes go to adRequestListener, not to videoListener.
        final Object value = adRequestListener.get();
        if (value != null) {
            try {
                ((AdRequestCallback) value).onVideoStateChanged(videoState);
            } catch (RemoteException ex) {
                final int defaultLevel = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex);
            } catch (NullPointerException ex2) {
                final int defaultLevel2 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
    }

    @Override
    public final void onAdLeftApplication() {
        final Network target = delegate;
        if (target != null) {
            target.onAdLeftApplication();
            return;
        }
        // Leaving the application is reported to whatever videoListener holds, cast to
        // AdLeftApplicationListener.
        final Object value = videoListener.get();
        if (value != null) {
            try {
                ((AdLeftApplicationListener) value).onAdLeftApplication();
            } catch (RemoteException ex) {
                final int defaultLevel = LogHelper.defaultLevel;
                LogHelper.logException("#007 Could not call remote method.", ex);
            } catch (NullPointerException ex2) {
                final int defaultLevel2 = LogHelper.defaultLevel;
                LogHelper.isLoggable(5);
            }
        }
    }

    /**
     * transact, obtainParcel, onRelease and onReset have empty bodies, so calling them does
     * nothing.
     */
    @Override
    public final void transact() {
    }

    // Router's events that Network passes to none of its remote listeners.
    public final void onDestroy2() {
    }

    public final void onSubscribe(Subscription subscription) {
    }

    public final void onLoad() {
    }

    @Override
    public final void obtainParcel() {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onReset() {
    }
}
