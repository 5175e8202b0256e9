/*
 * Runnable that carries one target object and one boolean flag. On run it casts the target
 * according to the action byte and applies the flag to it. The flag can go to a state listener, a
 * custom click, connection tracking, signal collection, the default data-collection setting, or a
 * player's skip-silence option. The target must have the type its action expects, or run throws
 * ClassCastException.
 */
package unnamed;

import java.util.Objects;

public final class MultiActionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 4 runs the player branch.
     */
    public final byte action;
    public final boolean flag;
    public final Object target;

    public MultiActionRunnable(Object obj, boolean z, byte b) {
        this.action = b;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Constructor for action 4. A null service fails here with NullPointerException instead of
     * later in run.
     */
    public MultiActionRunnable(DataCollectionService dataCollectionService, boolean enabled) {
        this.action = (byte) 4;
        this.flag = enabled;
        Objects.requireNonNull(dataCollectionService);
        this.target = dataCollectionService;
    }

    @Override
    public final void run() {
        byte b = this.action;
        switch (b) {
            case (byte) 0:
                ((AdStateListener) this.target).onStateChanged(this.flag);
                return;
            case (byte) 1: {
                NativeAdClickHandler handler = (NativeAdClickHandler) this.target;
                boolean enabled = this.flag;
                AdViewHolder adView = handler.adView;
                // Without an attached ad view, the click is only logged as a warning and not
                // recorded.
                if (adView == null) {
                    int logLevel = AdLogger.logLevel;
                    AdLogger.warn("Ad should be associated with an ad view before calling recordCustomClickGesture()");
                } else {
                    handler.clickTracker.recordClick(null, adView.containerView(), handler.adView.clickableAssets(), handler.adView.nonClickableAssets(), enabled, handler.clickSource(), 0);
                }
                return;
            }
            case (byte) 2:
                ((ConnectionTracker) this.target).update(this.flag, false);
                return;
            case (byte) 3: {
                SignalCollector collector = (SignalCollector) this.target;
                boolean enabled = this.flag;
                // The start time is taken so a failure can report how long the attempt ran.
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    SignalCollector.buildTask(collector.source, collector.options, enabled, collector.params).execute();
                } catch (NullPointerException e) {
                    collector.reporter.reportError(2027, System.currentTimeMillis() - currentTimeMillis, e);
                }
                return;
            }
            case (byte) 4: {
                DataCollectionService service = (DataCollectionService) this.target;
                MeasurementRuntime runtime = (MeasurementRuntime) service.runtime;
                // The effective state is read before the default is changed, so the later check
                // can tell whether the new default moved it.
                boolean wasEnabled = runtime.isDataCollectionEnabled();
                // A null earlier default counts as false here.
                boolean wasSet = runtime.defaultCollectionEnabled != null && runtime.defaultCollectionEnabled;
                boolean enabled = this.flag;
                runtime.defaultCollectionEnabled = enabled;
                // The new value is already stored at this point; a repeat only adds a debug log.
                if (wasSet == enabled) {
                    MeasurementLog log = runtime.log;
                    MeasurementRuntime.checkReady(log);
                    log.debug.logValue(enabled, "Default data collection state already set to");
                }
                // A warning is logged when the effective state did not change, or when it does not
                // match the new default. For example, enabling while the effective state was
                // already true triggers the first test.
                if (runtime.isDataCollectionEnabled() == wasEnabled
                        || runtime.isDataCollectionEnabled() != (runtime.defaultCollectionEnabled != null && runtime.defaultCollectionEnabled)) {
                    MeasurementLog log = runtime.log;
                    MeasurementRuntime.checkReady(log);
                    log.warning.logValues("Default data collection is different than actual status", enabled, wasEnabled);
                }
                // The service is notified in every case, whether or not anything was logged.
                service.onCollectionStateChanged();
                return;
            }
            default: {
                PlayerController controller = (PlayerController) this.target;
                boolean enabled = this.flag;
                String tag = Tags.LOG_TAG;
                PlayerCore player = ((PlayerHost) controller.host).player;
                // The event is queued and flushed only on a real change, so repeated calls with
                // the same flag send nothing.
                if (player.skipSilenceEnabled != enabled) {
                    player.skipSilenceEnabled = enabled;
                    ListenerQueue listeners = player.listeners;
                    listeners.queueEvent(23, new SkipSilenceEvent(enabled));
                    listeners.flushEvents();
                }
                return;
            }
        }
    }
}
