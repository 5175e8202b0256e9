/*
 * Builds a new object on every get call, choosing what to build by kind: 0 makes a SignalBridge, 1
 * and the default a NativeAdRenderer, 2 and 3 a ReflectiveMethodTask of kind 0 or 1. The five
 * holder fields are reused with different meanings per kind, so each holder must hold the type its
 * kind casts to. Provider3 values are read directly, while LazyProvider values come from get.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;

public final class ServiceFactory2 implements Provider2 {

    public final byte kind;

    public final Provider3 contextHolder;
    public final LazyProvider contextProvider;

    public final Provider3 executorHolder;
    public final Provider3 activityHolder;
    public final LazyProvider dataProvider;

    /**
     * Sets kind 0; dataProvider precedes activityHolder in this parameter list, the reverse of the
     * other constructor.
     */
    public ServiceFactory2(Provider3 contextHolder, LazyProvider contextProvider, Provider3 executorHolder, LazyProvider dataProvider, Provider3 activityHolder) {
        this.kind = 0;
        this.contextHolder = contextHolder;
        this.contextProvider = contextProvider;
        this.executorHolder = executorHolder;
        this.dataProvider = dataProvider;
        this.activityHolder = activityHolder;
    }

    public ServiceFactory2(Provider3 contextHolder, LazyProvider contextProvider, Provider3 executorHolder, Provider3 activityHolder, LazyProvider dataProvider, byte kind) {
        this.kind = kind;
        this.contextHolder = contextHolder;
        this.contextProvider = contextProvider;
        this.executorHolder = executorHolder;
        this.activityHolder = activityHolder;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        LazyProvider dataProvider = this.dataProvider;
        Provider3 activityHolder = this.activityHolder;
        Provider3 executorHolder = this.executorHolder;
        LazyProvider contextProvider = this.contextProvider;
        Provider3 contextHolder = this.contextHolder;
        switch (kind) {
            case 0:
                // contextHolder holds a Context here but a TaskCallback for every other kind.
                Context context = (Context) contextHolder.value;
                InstallService installService = (InstallService) contextProvider.get();
                ExecutorService executorService = (ExecutorService) executorHolder.value;
                PinningService certificatePinner = (PinningService) dataProvider.get();
                RpcSessionConfig configCache = (RpcSessionConfig) activityHolder.value;
                // The SignalBridge gets a fresh Random, the four backoff settings, host name and
                // ping mode from the session config, and the transport mode minus one.
                return new SignalBridge(context, installService, executorService, certificatePinner, new Random(), configCache.getBackoffSettings().getInitialDelay(), configCache.getBackoffSettings().getMaxDelay(), configCache.getBackoffSettings().getMultiplier(), configCache.getBackoffSettings().getJitter(), configCache.getHostName(), configCache.getPingMode(), configCache.getTransportMode() - 1);
            case 1:
                TaskCallback gameId = (TaskCallback) contextHolder.value;
                NativeAdSource nativeAppInstallAd = (NativeAdSource) contextProvider.get();
                // For kind 1 the executor and activity holders supply a View and an Activity; the
                // default kind reuses them for a MainProvider and a Map.
                View view = (View) executorHolder.value;
                Activity activity = (Activity) activityHolder.value;
                Logger2 logger = (Logger2) dataProvider.get();
                return new NativeAdRenderer(gameId, nativeAppInstallAd, view, activity, logger);
            case 2:
                TaskCallback taskCallback = (TaskCallback) contextHolder.value;
                NativeAdSource nativeContentAd = (NativeAdSource) contextProvider.get();
                // Kinds 2 and 3 differ only in the final byte passed to ReflectiveMethodTask, with
                // the executor holder giving a Map and the activity holder a Context.
                Map map = (Map) executorHolder.value;
                Context context2 = (Context) activityHolder.value;
                Logger2 logger2 = (Logger2) dataProvider.get();
                return new ReflectiveMethodTask(taskCallback, nativeContentAd, map, context2, logger2, (byte) 0);
            case 3:
                TaskCallback taskCallback2 = (TaskCallback) contextHolder.value;
                NativeAdSource nativeCustomAd = (NativeAdSource) contextProvider.get();
                Map map2 = (Map) executorHolder.value;
                Context context3 = (Context) activityHolder.value;
                Logger2 logger3 = (Logger2) dataProvider.get();
                return new ReflectiveMethodTask(taskCallback2, nativeCustomAd, map2, context3, logger3, (byte) 1);
            default:
                TaskCallback taskCallback3 = (TaskCallback) contextHolder.value;
                NativeAdSource paramsCache = (NativeAdSource) contextProvider.get();
                MainProvider mainProvider = (MainProvider) executorHolder.value;
                Map map3 = (Map) activityHolder.value;
                Logger2 logger4 = (Logger2) dataProvider.get();
                return new NativeAdRenderer(taskCallback3, paramsCache, mainProvider, map3, logger4);
        }
    }
}
