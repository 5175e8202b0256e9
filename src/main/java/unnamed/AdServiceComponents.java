/*
 * Holds the shared context, executors, clock, config holder and signal objects an ad loader needs,
 * and passes them to each PreloadAdLoader it builds. createAdLoader maps the request's format
 * value to an AdFormat. For three of its ordinals it constructs a loader that carries the same
 * shared dependencies plus a fresh RequestConfig from createRequestConfig. Any other or unknown
 * format yields null, so callers must check the result. The ClientApi is created once per instance
 * and passed to every loader built from it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.ClientApi;

import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceComponents {
    public final AdClock clock;
    public final Context context;
    public final ConfigHolder scoreCardRepository;
    public final ScheduledExecutorService scheduledExecutor;
    public final ScheduledExecutor taskScheduler;
    /**
     * Created together with the components object rather than injected, so all loaders built from
     * one instance share this single ClientApi.
     */
    public final ClientApi clientApi = new ClientApi();
    public final CompositeProvider googleScheduledExecutor;
    public final FieldWriter gmsSigTaskSignals;
    public final TimingOwner gmsTaskSignals;

    public AdServiceComponents(Context context, ConfigHolder scoreCardRepository, ScheduledExecutorService scheduledExecutorService, ScheduledExecutor taskScheduler, CompositeProvider provider, TimingOwner gmsTaskSignals, AdClock clock, FieldWriter gmsSigTaskSignals) {
        this.context = context;
        this.scoreCardRepository = scoreCardRepository;
        this.scheduledExecutor = scheduledExecutorService;
        this.taskScheduler = taskScheduler;
        this.gmsTaskSignals = gmsTaskSignals;
        this.googleScheduledExecutor = provider;
        this.clock = clock;
        this.gmsSigTaskSignals = gmsSigTaskSignals;
    }

    /**
     * Returns null when the format value maps to no AdFormat or to an ordinal other than 1, 2 or
     * 5. The three supported ordinals differ only in the trailing byte handed to the loader: 1, 2
     * and 0 respectively. Each call reads scoreCardRepository.value at that moment, so a later
     * change to the holder reaches only loaders built afterwards.
     */
    public final PreloadAdLoader createAdLoader(StatusParcel adRequestParcel, StatusInterface listenerBehavior) {
        AdFormat adFormat = AdFormat.getAdFormat(adRequestParcel.formatValue);
        if (adFormat != null) {
            RequestConfig requestConfig;
            CompositeProvider provider;
            ScheduledExecutorService scheduledExecutorService;
            ScheduledExecutor scheduledExecutor;
            Context context;
            ClientApi clientApi;
            TimingOwner timingOwner;
            ConfigHolder scoreCard;
            switch (adFormat.ordinal()) {
                case 1:
                    scoreCard = this.scoreCardRepository;
                    requestConfig = createRequestConfig();
                    clientApi = this.clientApi;
                    context = this.context;
                    provider = this.googleScheduledExecutor;
                    timingOwner = this.gmsTaskSignals;
                    scheduledExecutorService = this.scheduledExecutor;
                    scheduledExecutor = this.taskScheduler;
                    return new PreloadAdLoader(clientApi, context, scoreCard.value, provider, adRequestParcel, listenerBehavior, scheduledExecutorService, scheduledExecutor, requestConfig, timingOwner, (byte) 1);
                case 2:
                    scoreCard = this.scoreCardRepository;
                    requestConfig = createRequestConfig();
                    clientApi = this.clientApi;
                    context = this.context;
                    provider = this.googleScheduledExecutor;
                    timingOwner = this.gmsTaskSignals;
                    scheduledExecutorService = this.scheduledExecutor;
                    scheduledExecutor = this.taskScheduler;
                    return new PreloadAdLoader(clientApi, context, scoreCard.value, provider, adRequestParcel, listenerBehavior, scheduledExecutorService, scheduledExecutor, requestConfig, timingOwner, (byte) 2);
                case 5:
                    scoreCard = this.scoreCardRepository;
                    requestConfig = createRequestConfig();
                    clientApi = this.clientApi;
                    context = this.context;
                    provider = this.googleScheduledExecutor;
                    timingOwner = this.gmsTaskSignals;
                    scheduledExecutorService = this.scheduledExecutor;
                    scheduledExecutor = this.taskScheduler;
                    return new PreloadAdLoader(clientApi, context, scoreCard.value, provider, adRequestParcel, listenerBehavior, scheduledExecutorService, scheduledExecutor, requestConfig, timingOwner, (byte) 0);
            }
        }
        return null;
    }

    /**
     * Builds a new config on every call and reads both long flags from the default registry at
     * call time, so a loader sees the flag values current when it was created. Both signal objects
     * held here are shared into it.
     */
    public final RequestConfig createRequestConfig() {
        return new RequestConfig((Long) Registry.DEFAULT.flags.get(FlagHolder.LONG_FLAG_FIRST), (Long) Registry.DEFAULT.flags.get(FlagHolder.LONG_FLAG_SECOND), this.gmsTaskSignals, this.gmsSigTaskSignals);
    }
}
