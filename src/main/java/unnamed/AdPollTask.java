/*
 * Runs one poll cycle for an AdPreloader. It may count the poll in metrics, and it logs a
 * "poll_ad" event when the current response is newer than the previous one. It then either
 * notifies the loader's listener or arranges the next poll itself. Fields are fixed at
 * construction and only read. Any refresh happens last, after the next poll has been arranged or
 * the listener told.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdPollTask implements Runnable {
    public final AdPreloader adLoader;
    public final int attempt;
    public final PollResponse currentResponse;
    public final PollResponse previousResponse;
    public final long requestTimeMs;
    public final int slotWidth;
    public final int slotHeight;
    public final boolean shouldRefresh;

    public AdPollTask(AdPreloader loader, int attempt, PollResponse current,
                      PollResponse previous, long requestTimeMs,
                      int slotWidth, int slotHeight, boolean shouldRefresh) {
        this.adLoader = loader;
        this.attempt = attempt;
        this.currentResponse = current;
        this.previousResponse = previous;
        this.requestTimeMs = requestTimeMs;
        this.slotWidth = slotWidth;
        this.slotHeight = slotHeight;
        this.shouldRefresh = shouldRefresh;
    }

    @Override
    public final void run() {
        AdPreloader loader = this.adLoader;
        PollMetrics metrics = loader.metrics;
        ConfigFlag metricsEnabled = FlagHolder.POLL_METRICS_ENABLED;
        FlagValue flags = Registry.DEFAULT.thirdHelper;

        // With metrics on, every attempt is counted unless the first-attempt-only flag is set, in
        // which case only attempt 1 is.
        if (((Boolean) flags.get(metricsEnabled)).booleanValue()) {
            ConfigFlag firstAttemptOnly = FlagHolder.RECORD_FIRST_ATTEMPT_ONLY;
            Boolean flagValue = (Boolean) flags.get(firstAttemptOnly);

            if (!flagValue.booleanValue()) {
                metrics.recordPoll();
            } else if (this.attempt == 1) {
                metrics.recordPoll();
            }
        }

        // Logging needs both responses, a known ad format for the configured format string, and an
        // ad for the current key that is a SessionInfo with an ad id; any missing piece skips it.
        PollResponse current = this.currentResponse;
        if (current != null) {
            PollResponse previous = this.previousResponse;
            if (previous != null) {
                StatusParcel status = (StatusParcel) loader.configRef.get();
                String requestType = status.format;

                AdFormat request = AdFormat.getAdFormat(requestType);
                LoadedAd dataResponse = loader.findAd(current.key);
                String adId = null;

                if (dataResponse instanceof SessionInfo) {
                    SessionInfo ad = (SessionInfo) dataResponse;
                    adId = ad.adId;
                }

                if (request != null && adId != null) {
                    // Only a strictly higher current sequence logs; equal sequences give -1, so a
                    // repeated response (e.g. 5 and 5) is not logged.
                    int compareResult = previous.sequence < current.sequence ? 1 : -1;
                    if (compareResult > 0) {
                        AdEventLogger manager = loader.eventLogger;
                        String adFormat = "";
                        AdSignals signals = loader.signals;
                        String responseId = loader.getRequestId();
                        manager.logEvent("poll_ad", adFormat, this.requestTimeMs, this.slotWidth, this.slotHeight, adId, signals, responseId);
                    }
                }
            }
        }

        PollListener externalListener = loader.listener;
        if (externalListener != null) {
            ConfigFlag overrideFlag = FlagHolder.SKIP_LISTENER_NOTIFY;
            boolean override = ((Boolean) flags.get(overrideFlag)).booleanValue();

            if (!override) {
                externalListener.onPoll(loader);
            }
        } else {
            // Without a listener the loader polls again itself; a negative delay from the loader
            // means fall back to the configured default.
            long delay = loader.getPollDelayMs();
            if (delay < 0) {
                ConfigFlag pollIntervalFlag = FlagHolder.DEFAULT_POLL_DELAY_MS;
                long flagDelay = ((Long) flags.get(pollIntervalFlag)).longValue();
                delay = flagDelay;
            }

            // A positive delay schedules a fresh PollRunnable on the loader's executor; zero or a
            // negative default polls at once on this thread.
            if (delay > 0) {
                ScheduledExecutorService executor = loader.executor;
                PollRunnable task = new PollRunnable(loader, (byte) 0);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                executor.schedule(task, delay, unit);
            } else {
                loader.pollNow();
            }
        }

        if (this.shouldRefresh) {
            loader.refresh();
        }
    }
}
