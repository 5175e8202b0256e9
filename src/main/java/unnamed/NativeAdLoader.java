/*
 * Starts a mediated ad load on a remote ad handle and later turns what that handle produced into a
 * result object, with the constructor's mode byte choosing one of three paths in both loadAd and
 * buildNativeAd. Mode 0 uses loadBanner and buildAd, mode 1 uses a sized banner or interscroller
 * load and buildInterscrollerAd, and every other mode value uses loadNativeAd and the inline
 * native mapping in buildNativeAd. Each build path creates an AdScope, wires a provider graph
 * (ServiceRegistry, BannerServiceRegistry, or one assembled inline), installs an AdCallbacks
 * bundle on params.receiver, and posts a ResultWrapper around the payload on the graph's Bus with
 * the loader's executor. The four final fields are the only state, and loaderConfig is cast to a
 * different type on each path, so the object supplied must match the mode. Remote failures are
 * rethrown as AdRenderException, and a native ad with no usable mapper or listener ends in
 * ThrowableAd.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Implements AdBuilder with two entry points: loadAd sends the load request through the payload's
 * adHandle, and buildNativeAd reads the loaded content back from that same handle. Both methods
 * switch on the same mode value, so one instance always pairs the load call of a path with the
 * build step of that same path.
 */
public final class NativeAdLoader implements AdBuilder {
    /**
     * Path selector read by both switch statements: 0 picks the plain banner path, 1 picks the
     * sized banner or interscroller path, and any other value (for example 2 or -1) falls to the
     * default native path.
     */
    public final byte mode;
    /**
     * Wrapped in a fresh LogValue for each remote load call, and used to build AdConfig sizes in
     * mode 1.
     */
    public final Context context;
    /**
     * Held as Object and cast at build time: to CachedConfig in buildAd, to ScopedFactory in
     * buildInterscrollerAd and to WrapHolder in the native path. An object of the wrong type for
     * the mode fails with ClassCastException when the build step runs, not in the constructor.
     */
    public final Object loaderConfig;
    /**
     * Passed along with every ResultWrapper posted on a Bus; buildAd passes it cast to Priority,
     * so a mode 0 loader needs an executor that is also a Priority.
     */
    public final Executor executor;

    /**
     * Stores the four arguments without checking them, so a null or mismatched value surfaces only
     * later in loadAd or buildNativeAd.
     */
    public NativeAdLoader(Context context, Object loaderConfig, Executor executor, byte mode) {
        this.mode = mode;
        this.context = context;
        this.loaderConfig = loaderConfig;
        this.executor = executor;
    }

    /**
     * Mode 0 build step: assembles a ServiceRegistry around a new AdScope, posts the payload on
     * its Bus, installs callbacks on the receiver, and returns whatever registry.buildRequest
     * produces.
     */
    private Object buildAd(Identity identity, Config2 config, AdParams params) {
        // The scope ties identity, config and the ad unit id together; the registry below is built
        // around it.
        AdScope adScope = new AdScope(identity, config, params.adUnitId);


        // Request data carries this loader, the params and the config, and is held in a
        // ResultHolder with no second value before the registry receives it.
        PairEvent requestData = new PairEvent(
                this,
                params,
                config,
                (byte) 8
        );

        ResultHolder bundle = new ResultHolder(requestData, null, (byte) 1);


        // The registry's thread options are derived from config.timeout.
        ThreadConfig options = new ThreadConfig(
                config.timeout,
                (byte) 4
        );

        // Mode 0 expects loaderConfig to be a CachedConfig; its service and serviceManager feed
        // the registry.
        CachedConfig cachedConfig = (CachedConfig) loaderConfig;
        CachedConfig serviceManager;
        // serviceManager is captured in the constructor call because the ListenerBroadcaster
        // handed to AdCallbacks is drawn from the manager, not from the registry.
        ServiceRegistry registry = new ServiceRegistry(
                cachedConfig.service,
                serviceManager = cachedConfig.serviceManager,
                adScope,
                bundle,
                options
        );
        // The Bus comes from the registry's provider, so the post below reaches the listeners
        // wired into this registry.
        Bus bus = (Bus) registry.busProvider.get();

        // The payload must be a NativeAdHolder; it is posted wrapped in a ResultWrapper before the
        // callbacks are installed on the receiver.
        bus.post1(
                new ResultWrapper((NativeAdHolder) params.payload, (byte) 0),
                (Priority) this.executor
        );
        // In mode 0 the same params.receiver is cast to AdListener by loadAd and to
        // AdResponseSender here, so the receiver object has to implement both types.
        AdResponseSender receiver = (AdResponseSender) params.receiver;
        // Nine of the ten callback components come from the registry's providers; the broadcaster
        // comes from serviceManager.
        receiver.setAdCallbacks(new AdCallbacks(
                (ObjectSet) registry.objectSetProvider.get(),
                (ViewTransitionCallbacks) registry.viewTransitionCallbacksProvider.get(),
                (Engine) registry.engineProvider.get(),
                (SessionStore) registry.sessionStoreProvider.get(),
                (EventListenerSet) registry.eventListenerSetProvider.get(),
                (ListenerBroadcaster) serviceManager.listenerBroadcasterProvider.get(),
                (EventForwarder) registry.eventForwarderProvider.get(),
                (HookRegistry) registry.hookRegistryProvider.get(),
                (ResultSink) registry.resultSinkProvider.get(),
                (CallbackListenerSet) registry.callbacksProvider.get()
        ));

        // The result of the build is whatever the registry's buildRequest returns; the callbacks
        // and the bus post above have already happened before it is called.
        return registry.buildRequest();
    }


    /**
     * Mode 1 build step: gets a View from the handle, either an interscroller view or a plain
     * banner view, then wires a BannerServiceRegistry around it, tracks the view, posts the
     * payload and installs callbacks. Any failure to obtain the view is thrown as
     * AdRenderException.
     */
    private Object buildInterscrollerAd(Identity identity, Config2 config, AdParams params) throws AdRenderException {
        // The payload is read once and cast to NativeAdHolder at each use below.
        Object payload = params.payload;
        View view;

        // Same test that loadAd mode 1 uses to choose loadInterscrollerAd over loadBannerWithSize:
        // the global native flag must be true and config.interscrollerEnabled set. The handle is
        // then read the same way it was loaded.
        if (((Boolean) Registry.DEFAULT.flags.get(FlagHolder.nativeFlag)).booleanValue() && config.interscrollerEnabled) {
            NativeAdHolder interscrollerHolder = (NativeAdHolder) payload;
            InterscrollerAd interscrollerAd;
            try {
                // Any Throwable from the handle, including runtime exceptions, is rethrown wrapped
                // in AdRenderException.
                interscrollerAd = interscrollerHolder.adHandle.getInterscrollerAd();
            } catch (Throwable e) {
                throw new AdRenderException(e);
            }
            // A null interscroller ad after a load is treated as a render failure: the message is
            // logged and then thrown inside AdRenderException.
            if (interscrollerAd == null) {
                int logLevel = LogHelper.level;
                LogHelper.error("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                Exception e = new Exception("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                throw new AdRenderException(e);
            }
            boolean isInterscrollerScrollable;
            try {
                // The view comes back wrapped and is unwrapped through LogValue; only
                // RemoteException is converted here, so other exceptions from these two calls
                // propagate as they are.
                view = (View) LogValue.unwrap(interscrollerAd.getView());
                isInterscrollerScrollable = interscrollerAd.isScrollable();
            } catch (RemoteException e) {
                throw new AdRenderException(e);
            }

            // A missing view is rejected before anything is wired, so no registry, bus post or
            // callbacks are created for it.
            if (view == null) {
                Exception e = new Exception("BannerAdapterWrapper interscrollerView should not be null");
                throw new AdRenderException(e);
            }

            // For a scrollable interscroller the view goes to a ViewCallable submitted on
            // Priorities.defaultExecutor, and the calling thread blocks on future.get until that
            // task returns the view to use in its place.
            if (isInterscrollerScrollable) {
                Completer future = FutureUtils.submit(
                        EmptyHolder.value,
                        new ViewCallable(
                                this,
                                view,
                                config,
                                (byte) 6
                        ),
                        Priorities.defaultExecutor
                );
                // Interruption or a failure inside the task becomes AdRenderException, so the
                // caller sees a single exception type on every view failure.
                try {
                    view = (View) future.get();
                } catch (InterruptedException | ExecutionException e) {
                    throw new AdRenderException(e);
                }
            }
        } else {
            // Non-interscroller case: the banner view is read from the handle and unwrapped; any
            // Throwable becomes AdRenderException.
            NativeAdHolder bannerHolder = (NativeAdHolder) payload;
            try {
                view = (View) LogValue.unwrap(bannerHolder.adHandle.getBannerView());
            } catch (Throwable e) {
                throw new AdRenderException(e);
            }
        }


        // Mode 1 expects loaderConfig to be a ScopedFactory, supplying the dispatcher provider and
        // the component holder.
        ScopedFactory factory = (ScopedFactory) loaderConfig;
        // A new scope is built here, after the view is known, so a failed view lookup never
        // creates one.
        AdScope adScope = new AdScope(identity, config, params.adUnitId);

        NativeAdHolder adHolder = (NativeAdHolder) payload;
        // The same holder that is posted on the bus below is also wrapped for the layout delegate.
        AdWrapper adWrapper = new AdWrapper(adHolder, (byte) 1);
        // config.slots must hold at least one entry; an empty list throws
        // IndexOutOfBoundsException here, and only the first slot is given to the layout.
        AdPage firstSlot = (AdPage) config.slots.get(0);
        // Layout data pairs the chosen view (interscroller, replaced scrollable, or banner) with
        // the wrapped ad and the first slot.
        AdLayoutDelegate requestData = new AdLayoutDelegate(view, null, adWrapper, firstSlot);

        ScopedFactory componentHolder;
        // componentHolder is captured in the call because the ListenerBroadcaster below comes from
        // it rather than from the registry.
        BannerServiceRegistry registry = new BannerServiceRegistry(
                factory.dispatcherProvider,
                componentHolder = factory.componentHolder,
                adScope,
                requestData
        );


        ((InterscrollerAdView) registry.interscrollerViewProvider.get()).trackView(view);
        // The view has just been passed to the registry's InterscrollerAdView via trackView; the
        // Bus is then taken from the same registry so the post reaches its listeners.
        Bus bus = (Bus) registry.busProvider.get();
        bus.post1(
                new ResultWrapper(adHolder, (byte) 0),
                executor
        );
        // The receiver must implement AdResponseSender here and AdListener for loadAd mode 1.
        AdResponseSender callback = (AdResponseSender) params.receiver;
        // The event listener set is taken from registry.eventListenerSet() instead of a provider
        // field; the other components mirror the order used in buildAd.
        callback.setAdCallbacks(new AdCallbacks(
                (ObjectSet) registry.objectSetProvider.get(),
                (ViewTransitionCallbacks) registry.viewTransitionCallbacksProvider.get(),
                (Engine) registry.engineProvider.get(),
                (SessionStore) registry.sessionStoreProvider.get(),
                registry.eventListenerSet(),
                (ListenerBroadcaster) componentHolder.listenerBroadcasterProvider.get(),
                (EventForwarder) registry.eventForwarderProvider.get(),
                (HookRegistry) registry.hookRegistryProvider.get(),
                (ResultSink) registry.resultSinkProvider.get(),
                (CallbackListenerSet) registry.callbacksProvider.get()
        ));
        // Returns the registry's built request after tracking, posting and callback installation
        // are done.
        return registry.buildRequest();
    }


    /**
     * Sends the load request to the payload's adHandle in the way the mode selects; the listener
     * passed is params.receiver cast to AdListener, and any Throwable from the remote call is
     * rethrown as AdRenderException. identity.holder.sessionData must be a Session2 on every path.
     */
    @Override
    public final void loadAd(Identity identity, Config2 config, AdParams params) throws AdRenderException {


        // Mode values 0 and 1 have their own cases; everything else is treated as a native load.
        switch (mode) {
            // Plain banner load: no size or format is sent, only context, the session's adResult,
            // the options string and the listener.
            case 0:
                NativeAdHolder payload1 = (NativeAdHolder) params.payload;
                // The session data supplies the adResult passed to the handle on every path.
                Session2 session1 = (Session2) identity.holder.sessionData;
                // The mediation options JSON is sent as its string form; a null mediationOptions
                // throws NullPointerException here before any remote call.
                String options = config.mediationOptions.toString();
                AdListener listener = (AdListener) params.receiver;
                Result2 result1 = session1.adResult;

                try {
                    // A new LogValue wraps the context for each call.
                    payload1.adHandle.loadBanner(new LogValue(context), result1, options, listener);
                } catch (Throwable e) {
                    throw new AdRenderException(e);
                }
                break;
            case 1:
                // Sized banner or interscroller load: first picks an AdConfig size, then picks
                // which remote method to call.
                AdFormat adFormat = config.adFormat;
                JSONObject mediationOptions = config.mediationOptions;
                boolean interscrollerEnabled = config.interscrollerEnabled;
                AdListenerBinder mediationListenerHandler = params.receiver;
                Object loaderPayload = params.payload;
                Session2 sessionData = (Session2) identity.holder.sessionData;
                Result2 result = sessionData.adResult;
                AdConfig sourceConfig = sessionData.config;
                AdConfig adConfig;
                // Size choice in order: fullscreen mode wins, then the interscroller condition,
                // else the slots decide. Example: fullscreenMode true with height 50 and width 320
                // builds SizeBuilder(50, 320) with fullScreen set and fullScreenWidth 320,
                // whatever the interscroller setting is.
                if (sourceConfig.fullscreenMode) {
                    SizeBuilder sizeBuilder = new SizeBuilder(
                            sourceConfig.height,
                            sourceConfig.width
                    );
                    sizeBuilder.fullScreen = true;
                    sizeBuilder.fullScreenWidth = sourceConfig.width;
                    adConfig = new AdConfig(context, sizeBuilder);
                } else if (((Boolean) Registry.DEFAULT.flags.get(FlagHolder.nativeFlag)).booleanValue() && interscrollerEnabled) {
                    SizeBuilder sizeBuilder = new SizeBuilder(
                            sourceConfig.height,
                            sourceConfig.width
                    );
                    sizeBuilder.interscroller = true;
                    sizeBuilder.interscrollerWidth = sourceConfig.width;
                    adConfig = new AdConfig(context, sizeBuilder);
                } else {
                    // Neither special case applies, so DelayHelper derives the AdConfig from
                    // context and config.slots.
                    adConfig = DelayHelper.forSlots(context, config.slots);
                }


                // The interscroller test is evaluated again, independently of the size choice.
                // Example: fullscreenMode true, flag true and interscrollerEnabled true gives a
                // fullscreen AdConfig but still calls loadInterscrollerAd.
                if (((Boolean) Registry.DEFAULT.flags.get(FlagHolder.nativeFlag)).booleanValue() && interscrollerEnabled) {
                    NativeAdHolder payload = (NativeAdHolder) loaderPayload;
                    String mediationOptionsString = mediationOptions.toString();
                    // The ad format is serialized to a string before crossing to the handle.
                    String adFormatString = DynamiteLoader.serialize(adFormat);
                    AdListener adListenerForInterscroller = (AdListener) mediationListenerHandler;
                    try {
                        payload.adHandle.loadInterscrollerAd(
                                new LogValue(context),
                                adConfig,
                                result,
                                mediationOptionsString,
                                adFormatString,
                                adListenerForInterscroller
                        );
                    } catch (Throwable e) {
                        throw new AdRenderException(e);
                    }
                    // Leaving the switch here keeps loadBannerWithSize from also running for an
                    // interscroller load.
                    break;
                }
                // Plain sized banner load with the same arguments as the interscroller call.
                NativeAdHolder payload = (NativeAdHolder) loaderPayload;
                String mediationOptionsString = mediationOptions.toString();
                String adFormatString = DynamiteLoader.serialize(adFormat);
                AdListener adListenerForNative = (AdListener) mediationListenerHandler;
                try {
                    payload.adHandle.loadBannerWithSize(
                            new LogValue(context),
                            adConfig,
                            result,
                            mediationOptionsString,
                            adFormatString,
                            adListenerForNative
                    );
                } catch (Throwable e) {
                    throw new AdRenderException(e);
                }
                break;
            // Native load for every other mode value; it also sends the session's signals and
            // adTypeCodes.
            default:
                NativeAdHolder payload2 = (NativeAdHolder) params.payload;
                Session2 session2 = (Session2) identity.holder.sessionData;
                String options2 = config.mediationOptions.toString();
                String format2 = DynamiteLoader.serialize(config.adFormat);
                AdListener listener2 = (AdListener) params.receiver;
                // adTypeCodes is the same list containsTemplateId checks during buildNativeAd, so
                // the codes requested here decide which mapper the build step can accept.
                SignalSet keys = session2.signals;
                ArrayList result2 = session2.adTypeCodes;
                Result2 result3 = session2.adResult;

                try {
                    // Context, adResult, options, format, listener, signals and type codes all go
                    // to loadNativeAd in one call.
                    payload2.adHandle.loadNativeAd(new LogValue(context), result3, options2, format2, listener2, keys, result2);
                } catch (Throwable e) {
                    throw new AdRenderException(e);
                }

                break;
        }
    }

    /**
     * Builds the loaded ad result for the mode: modes 0 and 1 delegate to their helpers; the
     * default path maps the handle's content into a NativeAdMapper, wires an inline provider
     * graph, installs callbacks, posts the payload and returns the NativeAdResult. It throws
     * ThrowableAd with code 1 when no handle matches a requested template or the mapped template
     * was not requested.
     */
    @Override
    public final Object buildNativeAd(Identity identity, Config2 config, AdParams params) throws ThrowableAd, AdRenderException {
        // Same mode dispatch as loadAd, so a build follows the load method that the same instance
        // used.
        switch (mode) {
            case 0:
                return buildAd(identity, config, params);

            case 1:
                return buildInterscrollerAd(identity, config, params);

            // Native path: three handles are read from the payload, each may be null, and the
            // first usable one decides the mapping.
            default:
                NativeAdMapper mappedAd;
                BannerHandle bannerView;
                NativeAdHolder payload = (NativeAdHolder) params.payload;
                AdHandle ad = payload.adHandle;

                // Each handle read has its own try so any failure stops the build before mapping
                // starts.
                try {
                    bannerView = ad.getBannerHandle();
                } catch (Throwable e) {
                    throw new AdRenderException(e);
                }
                ContentHandle nativeAd;
                try {
                    nativeAd = ad.getContentHandle();
                } catch (Throwable e) {
                    throw new AdRenderException(e);
                }
                CustomHandle customAd;
                try {
                    customAd = ad.getCustomHandle();
                } catch (Throwable e) {
                    throw new AdRenderException(e);
                }
                // Preference order: custom handle with template 6, banner handle with 6, banner
                // handle with 2, content handle with 6, content handle with 1. Example:
                // adTypeCodes holding only "2" with both banner and content handles present
                // selects the banner branch with template 2.
                if (customAd != null && containsTemplateId(identity, 6)) {
                    mappedAd = NativeAdMapper.fromCustom(customAd);
                } else {
                    // Starts null so any branch whose remote read fails leaves it null and the
                    // build ends at the final throw.
                    mappedAd = null;
                    // Each transact call reads one field of the remote mapper by its transaction code.
                    if (bannerView != null && containsTemplateId(identity, 6)) {
                        try {
                            // The reply to code 17 is read as a strong binder and converted to an
                            // evaluator; each reply Parcel is recycled right after its single
                            // read.
                            Parcel imageReply = bannerView.transact(bannerView.obtainData(), 17);
                            NativeEvaluator imageSource = NativeEvaluatorBinder.fromBinder(imageReply.readStrongBinder());
                            imageReply.recycle();
                            // A null binder gives a null main image instead of an empty
                            // NativeImage.
                            NativeImage mainImage = imageSource == null ? null : new NativeImage(imageSource, null);
                            Parcel videoReply = bannerView.transact(bannerView.obtainData(), 19);
                            VideoController videoController = VideoControllerBinder.fromBinder(videoReply.readStrongBinder());
                            videoReply.recycle();
                            Parcel mediaViewReply = bannerView.transact(bannerView.obtainData(), 18);
                            Element mediaViewWrapper = LogValue.fromBinder(mediaViewReply.readStrongBinder());
                            mediaViewReply.recycle();
                            // The media view comes back wrapped in an Element and is unwrapped
                            // into a View.
                            View mediaView = (View) NativeAdMapper.unwrapView(mediaViewWrapper);
                            Parcel headlineReply = bannerView.transact(bannerView.obtainData(), 2);
                            String headline = headlineReply.readString();
                            headlineReply.recycle();
                            Parcel imagesReply = bannerView.transact(bannerView.obtainData(), 3);
                            // The images list is read with the class loader kept by ParcelHelper.
                            ArrayList images = imagesReply.readArrayList(ParcelHelper.classLoader);
                            imagesReply.recycle();
                            Parcel bodyReply = bannerView.transact(bannerView.obtainData(), 4);
                            String body = bodyReply.readString();
                            bodyReply.recycle();
                            Parcel extrasReply = bannerView.transact(bannerView.obtainData(), 15);
                            // Extras are read as a typed Bundle through Bundle.CREATOR.
                            Bundle extras = (Bundle) ParcelHelper.readTypedObject(extrasReply, Bundle.CREATOR);
                            extrasReply.recycle();
                            Parcel callToActionReply = bannerView.transact(bannerView.obtainData(), 6);
                            String callToAction = callToActionReply.readString();
                            callToActionReply.recycle();
                            // This view is obtained through getSecondaryView directly, not through
                            // a coded transact.
                            View adView = (View) NativeAdMapper.unwrapView(bannerView.getSecondaryView());
                            Parcel attributionReply = bannerView.transact(bannerView.obtainData(), 21);
                            Element attribution = LogValue.fromBinder(attributionReply.readStrongBinder());
                            attributionReply.recycle();
                            Parcel storeReply = bannerView.transact(bannerView.obtainData(), 8);
                            String store = storeReply.readString();
                            storeReply.recycle();
                            Parcel priceReply = bannerView.transact(bannerView.obtainData(), 9);
                            String price = priceReply.readString();
                            priceReply.recycle();
                            Parcel starRatingReply = bannerView.transact(bannerView.obtainData(), 7);
                            // Rating is read as a raw double; it is passed on as given with no
                            // range check.
                            double starRating = starRatingReply.readDouble();
                            starRatingReply.recycle();
                            Parcel mediaContentReply = bannerView.transact(bannerView.obtainData(), 5);
                            MediaContent mediaContent = MediaContentBinder.fromBinder(mediaContentReply.readStrongBinder());
                            mediaContentReply.recycle();
                            // The collected fields go to createMappedAd; the last two arguments
                            // are fixed to null and 0.0f on this branch.
                            mappedAd = NativeAdMapper.createMappedAd(
                                    mainImage, videoController, mediaView, headline, images, body, extras, callToAction, adView, attribution,
                                    store, price, starRating, mediaContent, null, 0.0f
                            );
                        } catch (RemoteException e) {
                            int logLevel = LogHelper.level;
                            LogHelper.isLoggable(5);
                        }
                    } else if (bannerView != null && containsTemplateId(identity, 2)) {

                        try {
                            // Same reads and codes as the branch above, for a session whose
                            // requested codes include "2" but not "6".
                            Parcel imageReply = bannerView.transact(bannerView.obtainData(), 17);
                            NativeEvaluator imageSource = NativeEvaluatorBinder.fromBinder(imageReply.readStrongBinder());
                            imageReply.recycle();
                            NativeImage mainImage = imageSource == null ? null : new NativeImage(imageSource, null);
                            Parcel videoReply = bannerView.transact(bannerView.obtainData(), 19);
                            VideoController videoController = VideoControllerBinder.fromBinder(videoReply.readStrongBinder());
                            videoReply.recycle();
                            Parcel mediaViewReply = bannerView.transact(bannerView.obtainData(), 18);
                            Element mediaViewWrapper = LogValue.fromBinder(mediaViewReply.readStrongBinder());
                            mediaViewReply.recycle();
                            View mediaView = (View) NativeAdMapper.unwrapView(mediaViewWrapper);
                            Parcel headlineReply = bannerView.transact(bannerView.obtainData(), 2);
                            String headline = headlineReply.readString();
                            headlineReply.recycle();
                            Parcel imagesReply = bannerView.transact(bannerView.obtainData(), 3);
                            ArrayList images = imagesReply.readArrayList(ParcelHelper.classLoader);
                            imagesReply.recycle();
                            Parcel bodyReply = bannerView.transact(bannerView.obtainData(), 4);
                            String body = bodyReply.readString();
                            bodyReply.recycle();
                            Parcel extrasReply = bannerView.transact(bannerView.obtainData(), 15);
                            Bundle extras = (Bundle) ParcelHelper.readTypedObject(extrasReply, Bundle.CREATOR);
                            extrasReply.recycle();
                            Parcel callToActionReply = bannerView.transact(bannerView.obtainData(), 6);
                            String callToAction = callToActionReply.readString();
                            callToActionReply.recycle();
                            View adView = (View) NativeAdMapper.unwrapView(bannerView.getSecondaryView());
                            Parcel attributionReply = bannerView.transact(bannerView.obtainData(), 21);
                            Element attribution = LogValue.fromBinder(attributionReply.readStrongBinder());
                            attributionReply.recycle();
                            Parcel storeReply = bannerView.transact(bannerView.obtainData(), 8);
                            String store = storeReply.readString();
                            storeReply.recycle();
                            Parcel priceReply = bannerView.transact(bannerView.obtainData(), 9);
                            String price = priceReply.readString();
                            priceReply.recycle();
                            Parcel starRatingReply = bannerView.transact(bannerView.obtainData(), 7);
                            double starRating = starRatingReply.readDouble();
                            starRatingReply.recycle();
                            Parcel mediaContentReply = bannerView.transact(bannerView.obtainData(), 5);
                            MediaContent mediaContent = MediaContentBinder.fromBinder(mediaContentReply.readStrongBinder());
                            mediaContentReply.recycle();
                            mappedAd = new NativeAdMapper();
                            mappedAd.templateId = 2;
                            mappedAd.mainImage = mainImage;
                            mappedAd.videoController = videoController;
                            mappedAd.secondaryView = mediaView;
                            // Text fields are stored as named assets.
                            mappedAd.putAsset("headline", headline);
                            mappedAd.images = images;
                            mappedAd.putAsset("body", body);
                            mappedAd.extras = extras;
                            mappedAd.putAsset("call_to_action", callToAction);
                            // The handle's secondary view goes into scopedMediaView while the
                            // unwrapped media view goes into secondaryView.
                            mappedAd.scopedMediaView = adView;
                            mappedAd.animationState = attribution;
                            mappedAd.putAsset("store", store);
                            mappedAd.putAsset("price", price);
                            mappedAd.starRating = starRating;
                            mappedAd.mediaContent = mediaContent;
                        } catch (RemoteException e) {
                            int logLevel = LogHelper.level;
                            LogHelper.isLoggable(5);
                            mappedAd = null;
                        }

                    } else if (nativeAd != null && containsTemplateId(identity, 6)) {
                        try {
                            // The content handle is read with its own codes: 16 for the image
                            // binder, 15 for the media view and 13 for extras, unlike the banner
                            // handle's 17, 18 and 15.
                            Parcel imageReply = nativeAd.transact(nativeAd.obtainData(), 16);
                            NativeEvaluator imageSource = NativeEvaluatorBinder.fromBinder(imageReply.readStrongBinder());
                            imageReply.recycle();
                            NativeImage mainImage = imageSource == null ? null : new NativeImage(imageSource, null);
                            Parcel videoReply = nativeAd.transact(nativeAd.obtainData(), 19);
                            VideoController videoController = VideoControllerBinder.fromBinder(videoReply.readStrongBinder());
                            videoReply.recycle();
                            Parcel mediaViewReply = nativeAd.transact(nativeAd.obtainData(), 15);
                            Element mediaViewWrapper = LogValue.fromBinder(mediaViewReply.readStrongBinder());
                            mediaViewReply.recycle();
                            View mediaView = (View) NativeAdMapper.unwrapView(mediaViewWrapper);
                            Parcel headlineReply = nativeAd.transact(nativeAd.obtainData(), 2);
                            String headline = headlineReply.readString();
                            headlineReply.recycle();
                            Parcel imagesReply = nativeAd.transact(nativeAd.obtainData(), 3);
                            ArrayList images = imagesReply.readArrayList(ParcelHelper.classLoader);
                            imagesReply.recycle();
                            Parcel bodyReply = nativeAd.transact(nativeAd.obtainData(), 4);
                            String body = bodyReply.readString();
                            bodyReply.recycle();
                            Parcel extrasReply = nativeAd.transact(nativeAd.obtainData(), 13);
                            Bundle extras = (Bundle) ParcelHelper.readTypedObject(extrasReply, Bundle.CREATOR);
                            extrasReply.recycle();
                            Parcel callToActionReply = nativeAd.transact(nativeAd.obtainData(), 6);
                            String callToAction = callToActionReply.readString();
                            callToActionReply.recycle();
                            // This view comes from getSecondaryView rather than a coded transact.
                            View adView2 = (View) NativeAdMapper.unwrapView(nativeAd.getSecondaryView());
                            Parcel attributionReply = nativeAd.transact(nativeAd.obtainData(), 21);
                            Element attribution = LogValue.fromBinder(attributionReply.readStrongBinder());
                            attributionReply.recycle();
                            Parcel mediaContentReply = nativeAd.transact(nativeAd.obtainData(), 5);
                            MediaContent mediaContent = MediaContentBinder.fromBinder(mediaContentReply.readStrongBinder());
                            mediaContentReply.recycle();
                            // The content handle supplies an advertiser string through code 7,
                            // where the banner handle's code 7 reply is read as a double.
                            Parcel advertiserReply = nativeAd.transact(nativeAd.obtainData(), 7);
                            String advertiser = advertiserReply.readString();
                            advertiserReply.recycle();
                            // Store and price are null and the rating is -1.0 on this branch,
                            // since the content handle provides neither.
                            mappedAd = NativeAdMapper.createMappedAd(
                                    mainImage,
                                    videoController,
                                    mediaView,
                                    headline,
                                    images,
                                    body,
                                    extras,
                                    callToAction,
                                    adView2,
                                    attribution,
                                    null,
                                    null,
                                    -1.0d,
                                    mediaContent,
                                    advertiser,
                                    0.0f
                            );
                        } catch (RemoteException e) {
                            // Remote failure leaves mappedAd null, leading to the final
                            // ThrowableAd.
                            int logLevel = LogHelper.level;
                            LogHelper.isLoggable(5);
                            mappedAd = null;
                        }

                    } else if (nativeAd != null && containsTemplateId(identity, 1)) {

                        try {
                            // Same reads as the content branch above, for a session whose
                            // requested codes include "1" but not "6".
                            Parcel imageReply = nativeAd.transact(nativeAd.obtainData(), 16);
                            NativeEvaluator imageSource = NativeEvaluatorBinder.fromBinder(imageReply.readStrongBinder());
                            imageReply.recycle();
                            NativeImage mainImage = imageSource == null ? null : new NativeImage(imageSource, null);
                            Parcel videoReply = nativeAd.transact(nativeAd.obtainData(), 19);
                            VideoController videoController = VideoControllerBinder.fromBinder(videoReply.readStrongBinder());
                            videoReply.recycle();
                            Parcel mediaViewReply = nativeAd.transact(nativeAd.obtainData(), 15);
                            Element mediaViewWrapper = LogValue.fromBinder(mediaViewReply.readStrongBinder());
                            mediaViewReply.recycle();
                            View mediaView = (View) NativeAdMapper.unwrapView(mediaViewWrapper);
                            Parcel headlineReply = nativeAd.transact(nativeAd.obtainData(), 2);
                            String headline = headlineReply.readString();
                            headlineReply.recycle();
                            Parcel imagesReply = nativeAd.transact(nativeAd.obtainData(), 3);
                            ArrayList images = imagesReply.readArrayList(ParcelHelper.classLoader);
                            imagesReply.recycle();
                            Parcel bodyReply = nativeAd.transact(nativeAd.obtainData(), 4);
                            String body = bodyReply.readString();
                            bodyReply.recycle();
                            Parcel extrasReply = nativeAd.transact(nativeAd.obtainData(), 13);
                            Bundle extras = (Bundle) ParcelHelper.readTypedObject(extrasReply, Bundle.CREATOR);
                            extrasReply.recycle();
                            Parcel callToActionReply = nativeAd.transact(nativeAd.obtainData(), 6);
                            String callToAction = callToActionReply.readString();
                            callToActionReply.recycle();
                            View adView = (View) NativeAdMapper.unwrapView(nativeAd.getSecondaryView());
                            Parcel attributionReply = nativeAd.transact(nativeAd.obtainData(), 21);
                            Element attribution = LogValue.fromBinder(attributionReply.readStrongBinder());
                            attributionReply.recycle();
                            Parcel advertiserReply = nativeAd.transact(nativeAd.obtainData(), 7);
                            String advertiser = advertiserReply.readString();
                            advertiserReply.recycle();
                            Parcel mediaContentReply = nativeAd.transact(nativeAd.obtainData(), 5);
                            MediaContent mediaContent = MediaContentBinder.fromBinder(mediaContentReply.readStrongBinder());
                            mediaContentReply.recycle();
                            // Built field by field with templateId fixed at 1.
                            mappedAd = new NativeAdMapper();
                            mappedAd.templateId = 1;
                            mappedAd.mainImage = mainImage;
                            mappedAd.videoController = videoController;
                            mappedAd.secondaryView = mediaView;
                            mappedAd.putAsset("headline", headline);
                            mappedAd.images = images;
                            mappedAd.putAsset("body", body);
                            mappedAd.extras = extras;
                            mappedAd.putAsset("call_to_action", callToAction);
                            mappedAd.scopedMediaView = adView;
                            mappedAd.animationState = attribution;
                            mappedAd.putAsset("advertiser", advertiser);
                            // Media content is stored as advertiserContent here, not as
                            // mediaContent.
                            mappedAd.advertiserContent = mediaContent;
                        } catch (RemoteException e) {
                            // Remote failure leaves mappedAd null, leading to the final
                            // ThrowableAd.
                            int logLevel = LogHelper.level;
                            LogHelper.isLoggable(5);
                            mappedAd = null;
                        }
                    } else {
                        // No handle matched any requested template, for example adTypeCodes
                        // holding only "3", or all three handles null.
                        throw new ThrowableAd(1, "No native ad mappers");
                    }
                }

                // A null mapper from a failed remote read skips the wiring and reaches the throw
                // at the end.
                if (mappedAd != null) {

                    Session2 sessionData = (Session2) identity.holder.sessionData;
                    // The mapper's template id is turned into a string so it can be matched
                    // against the string codes in adTypeCodes.
                    String templateId = Integer.toString(mappedAd.getTemplateId());

                    // Requires the mapper's template to have been requested in the load; otherwise
                    // no graph is built and ThrowableAd is thrown.
                    if (sessionData.adTypeCodes.contains(templateId)) {
                        // Wires the provider graph that produces the native ad and its listener sets.
                        WrapHolder holder = (WrapHolder) loaderConfig;
                        String adUnitId = params.adUnitId;
                        AdScope adScope = new AdScope(identity, config, adUnitId);
                        // The mapper is wrapped in a module that the mapper-based providers below
                        // draw from.
                        MappedAdModule mapperModule = new MappedAdModule(mappedAd, (byte) 26);
                        // All three handles, some possibly null, are kept together so the content,
                        // banner and custom mapper providers can each pick one.
                        NativeMapperSet mapperSet = new NativeMapperSet(nativeAd, bannerView, customAd);
                        AppComponent app = holder.appComponent;
                        WrapHolder component = holder.component;
                        ScopeModule scopeModule = new ScopeModule(adScope, (byte) 0);
                        ConstantProvider configurationConstant = new ConstantProvider((byte) 3);
                        ScopeModule scopeConfigModule = new ScopeModule(adScope, (byte) 3);
                        CachingProvider adState = component.adStateProvider;
                        AppContextFactory appContextFactory = app.appContextFactory;
                        CachingProvider clock = app.clockProvider;
                        CachingProvider executorService = app.executorServiceProvider;
                        InstanceProvider instance = app.instanceProvider;
                        // The configuration provider combines component ad state, two scope
                        // modules, a constant, the clock, the executor service and the instance
                        // provider; three listeners below derive from it with different selector
                        // bytes.
                        CachingProvider configuration = CachingProvider.of(new ConfigurationProvider(adState, scopeModule, configurationConstant, scopeConfigModule, clock, executorService, instance));
                        CachingProvider configurationListener = CachingProvider.of(new SwitchingProvider(configuration, (byte) 18));
                        int setMarker = SetProvider.initMarker;
                        List busListeners = new ArrayList<>(1);
                        List busListenerSets = new ArrayList<>(2);
                        busListenerSets.add(component.busListenersProvider);
                        busListenerSets.add(component.busDelegateListenersProvider);
                        busListeners.add(configurationListener);
                        // Each SetProvider merges single-listener providers with providers that
                        // already yield listener sets; the bus set has one single listener and two
                        // component sets.
                        SetProvider busListenerSet = new SetProvider(busListeners, busListenerSets);
                        // The bus is built from that set; it is resolved and posted on only after
                        // the callbacks are installed at the end.
                        CachingProvider bus = CachingProvider.of(new SetSwitchingProvider(busListenerSet, (byte) 3));
                        CachingProvider sharedFactory = CachingProvider.of(ProviderDefaults.sharedFactory);
                        CachingProvider contextProvider = app.contextProvider;
                        // Several shared listeners come from the same sharedFactory and
                        // contextProvider pair and differ only in the selector byte.
                        CachingProvider sessionStoreSharedListener = CachingProvider.of(new PairSwitchingProvider(sharedFactory, contextProvider, (byte) 11));
                        ScopeModule scopeRequestModule = new ScopeModule(adScope, (byte) 2);
                        ApplicationProvider application = app.applicationProvider;
                        CachingProvider scopedApplication = CachingProvider.of(new ApplicationSwitchingProvider(application, (byte) 18));
                        CachingProvider listenerFactory = CachingProvider.of(FactoryConstants.listenerFactory);
                        IndexedProvider sdk = app.sdkProvider;
                        CachingProvider session = app.sessionProvider;
                        CachingProvider backgroundExecutor = app.backgroundExecutorProvider;
                        // The app-level listener factory combines application, sdk, scoped
                        // application, a listener factory, the session and the background
                        // executor.
                        CachingProvider appListenerFactory = CachingProvider.of(new ListenerFactoryProvider(application, sdk, scopedApplication, listenerFactory, session, backgroundExecutor, (byte) 0));
                        CachingProvider configProvider = app.configProvider;
                        CachingProvider flags = app.flagsProvider;
                        CachingProvider adConfiguration = component.adConfigurationProvider;
                        // The ad listener factory layers config, flags, two scope modules, the app
                        // listener factory and the component ad configuration.
                        CachingProvider adListenerFactory = CachingProvider.of(new ListenerFactoryProvider(configProvider, flags, scopeModule, scopeRequestModule, appListenerFactory, adConfiguration));
                        ConstantProvider componentConstant = new ConstantProvider((byte) 5);
                        CachingProvider viewSharedListener = CachingProvider.of(new PairSwitchingProvider(sharedFactory, contextProvider, (byte) 16));
                        CachingProvider signalFactory = CachingProvider.of(SharedFactories.signalFactory);
                        ValueSwitchingProvider signalListener = new ValueSwitchingProvider(signalFactory, (byte) 15);
                        List viewListeners = new ArrayList<>(2);
                        List viewListenerSets = new ArrayList<>(1);
                        viewListenerSets.add(component.viewListenersProvider);
                        viewListeners.add(viewSharedListener);
                        viewListeners.add(signalListener);
                        // View listeners mix the shared view listener and a signal listener with
                        // the component's own view listener set.
                        SetProvider viewListenerSet = new SetProvider(viewListeners, viewListenerSets);
                        // The view monitor is shared by the engine listeners and by the ad
                        // component.
                        CachingProvider viewMonitor = CachingProvider.of(new TripleSwitchingProvider(viewListenerSet, scopeModule, scopeConfigModule, (byte) 7));
                        CachingProvider scopeConfigHolder = CachingProvider.of(new HolderSwitchingProvider(scopeConfigModule, (byte) 13));
                        ApplicationProvider componentApplication = app.applicationProvider;
                        CachingProvider componentContext = app.contextProvider;
                        CachingProvider componentBackgroundExecutor = app.backgroundExecutorProvider;
                        CachingProvider loadingState = component.loadingStateProvider;
                        CachingProvider uiExecutor = app.uiExecutorProvider;
                        CachingProvider nativeState = component.nativeStateProvider;
                        CachingProvider componentAdConfiguration = component.adConfigurationProvider;
                        ModuleProvider module = component.moduleProvider;
                        SetProvider componentListenerSet = component.listenerSetProvider;
                        // One cached ad component feeds many SwitchingProviders below (selectors 2
                        // through 8), so the session store, object set, engine, adapter, event,
                        // mediation and callback sets share one instance.
                        CachingProvider adComponent = CachingProvider.of(new AdComponentProvider(componentApplication, componentContext, componentBackgroundExecutor, scopeConfigModule, scopeModule, loadingState, adListenerFactory, componentConstant, configurationConstant, uiExecutor, nativeState, componentAdConfiguration, module, viewMonitor,
                                scopeConfigHolder, componentListenerSet));
                        SwitchingProvider sessionStoreComponentListener = new SwitchingProvider(adComponent, (byte) 3);
                        IndexedProvider signal = app.signalProvider;
                        CachingProvider scopedSignal = CachingProvider.of(new BinarySwitchingProvider(scopeModule, signal, (byte) 2));
                        SwitchingProvider sessionStoreSignalListener = new SwitchingProvider(scopedSignal, (byte) 24);
                        List sessionStoreListeners = new ArrayList<>(4);
                        List sessionStoreListenerSets = new ArrayList<>(2);
                        sessionStoreListeners.add(component.sessionStoreListenerProvider);
                        sessionStoreListenerSets.add(component.sessionStoreListenersProvider);
                        sessionStoreListenerSets.add(component.sessionStoreDelegateListenersProvider);
                        sessionStoreListeners.add(sessionStoreSharedListener);
                        sessionStoreListeners.add(sessionStoreComponentListener);
                        sessionStoreListeners.add(sessionStoreSignalListener);
                        SetProvider sessionStoreListenerSet = new SetProvider(sessionStoreListeners, sessionStoreListenerSets);
                        // The session store set gathers the component listener and listener sets,
                        // the shared and signal listeners, and the ad component's listener.
                        CachingProvider sessionStore = CachingProvider.of(new SetSwitchingProvider(sessionStoreListenerSet, (byte) 4));
                        ApplicationProvider reportingApplication = app.applicationProvider;
                        CachingProvider cache = app.cacheProvider;
                        CachingProvider reportingExecutorService = app.executorServiceProvider;
                        CachingProvider logger = app.loggerProvider;
                        ConstantProvider emptyProvider = DefaultProviders.emptyProvider;
                        // The reporting provider is shared by listeners for the object set,
                        // engine, result sink, mediation and callbacks, each selected by its own
                        // byte.
                        CachingProvider reporting = CachingProvider.of(new ConfigurationProvider(reportingApplication, cache, reportingExecutorService, scopeConfigModule, scopeModule, logger, emptyProvider));
                        CachingProvider objectSetReportingListener = CachingProvider.of(new SwitchingProvider(reporting, (byte) 14));
                        CachingProvider objectSetSharedListener = CachingProvider.of(new PairSwitchingProvider(sharedFactory, contextProvider, (byte) 10));
                        CachingProvider tracking = app.trackingProvider;
                        ModuleProvider sharedModule = component.sharedModuleProvider;
                        // Tracking combines the app's tracking provider with the component's
                        // shared module.
                        CachingProvider trackingModule = CachingProvider.of(new TrackingModuleProvider(tracking, sharedModule));
                        CachingProvider objectSetTrackingListeners = CachingProvider.of(new SwitchingProvider(trackingModule, (byte) 12));
                        SwitchingProvider objectSetComponentListener = new SwitchingProvider(adComponent, (byte) 2);
                        List objectSetListeners = new ArrayList<>(5);
                        List objectSetListenerSets = new ArrayList<>(3);
                        objectSetListeners.add(component.objectSetListenerProvider);
                        objectSetListeners.add(component.objectSetDelegateListenerProvider);
                        objectSetListenerSets.add(component.objectSetListenersProvider);
                        objectSetListenerSets.add(component.objectSetDelegateListenersProvider);
                        objectSetListeners.add(objectSetReportingListener);
                        objectSetListeners.add(objectSetSharedListener);
                        objectSetListenerSets.add(objectSetTrackingListeners);
                        objectSetListeners.add(objectSetComponentListener);
                        SetProvider objectSetListenerSet = new SetProvider(objectSetListeners, objectSetListenerSets);
                        // The object set merges component listeners, reporting, shared,
                        // tracking-set and ad component listeners.
                        CachingProvider objectSet = CachingProvider.of(new SetSwitchingProvider(objectSetListenerSet, (byte) 0));
                        CachingProvider engineReportingListener = CachingProvider.of(new SwitchingProvider(reporting, (byte) 15));
                        CachingProvider engineConfigurationListener = CachingProvider.of(new SwitchingProvider(configuration, (byte) 17));
                        CachingProvider engineSharedListener = CachingProvider.of(new PairSwitchingProvider(sharedFactory, contextProvider, (byte) 13));
                        CachingProvider impression = component.impressionProvider;
                        CachingProvider engineImpressionListener = CachingProvider.of(new SwitchingProvider(impression, (byte) 16));
                        IndexedProvider engineViewListener = new IndexedProvider(viewMonitor, (byte) 21);
                        SwitchingProvider engineComponentListener = new SwitchingProvider(adComponent, (byte) 5);
                        List engineListeners = new ArrayList<>(8);
                        List engineListenerSets = new ArrayList<>(2);
                        engineListeners.add(component.engineListenerProvider);
                        engineListeners.add(component.engineDelegateListenerProvider);
                        engineListenerSets.add(component.engineListenersProvider);
                        engineListenerSets.add(component.engineDelegateListenersProvider);
                        engineListeners.add(engineReportingListener);
                        engineListeners.add(engineConfigurationListener);
                        engineListeners.add(engineSharedListener);
                        engineListeners.add(engineImpressionListener);
                        engineListeners.add(engineViewListener);
                        engineListeners.add(engineComponentListener);
                        SetProvider engineListenerSet = new SetProvider(engineListeners, engineListenerSets);
                        // The engine set draws on reporting, configuration, shared, impression,
                        // view monitor and ad component listeners.
                        CachingProvider engine = CachingProvider.of(new SetSwitchingProvider(engineListenerSet, (byte) 2));
                        SwitchingProvider adapterComponentListener = new SwitchingProvider(adComponent, (byte) 8);
                        List adapterListeners = new ArrayList<>(1);
                        List adapterListenerSets = new ArrayList<>(1);
                        adapterListenerSets.add(component.adapterListenersProvider);
                        adapterListeners.add(adapterComponentListener);
                        SetProvider adapterListenerSet = new SetProvider(adapterListeners, adapterListenerSets);
                        // Adapter events are fed into the ad assembly further down.
                        CachingProvider adapterEvents = CachingProvider.of(new SetSwitchingProvider(adapterListenerSet, (byte) 19));
                        CachingProvider registrationConfig = app.configProvider;
                        // The registration provider pairs the scope module with app config.
                        CachingProvider registration = CachingProvider.of(new RegistrationProvider(scopeModule, registrationConfig));
                        SwitchingProvider registrationListener = new SwitchingProvider(registration, (byte) 1);
                        List registrationListeners = new ArrayList<>(1);
                        new ArrayList<>(1).add(component.registrationListenersProvider);
                        registrationListeners.add(registrationListener);
                        int registrationSetMarker = SetProvider.initMarker;
                        CachingProvider viewTransitionSharedListener = CachingProvider.of(new PairSwitchingProvider(sharedFactory, contextProvider, (byte) 17));
                        List viewTransitionListeners = new ArrayList<>(1);
                        List viewTransitionListenerSets = new ArrayList<>(1);
                        viewTransitionListenerSets.add(component.viewTransitionListenersProvider);
                        viewTransitionListeners.add(viewTransitionSharedListener);
                        SetProvider viewTransitionListenerSet = new SetProvider(viewTransitionListeners, viewTransitionListenerSets);
                        // View transition callbacks are used both by the mapper assembly and by
                        // the callbacks installed on the receiver.
                        CachingProvider viewTransitionCallbacks = CachingProvider.of(new SetSwitchingProvider(viewTransitionListenerSet, (byte) 20));
                        CachingProvider eventConfigurationListener = CachingProvider.of(new SwitchingProvider(configuration, (byte) 19));
                        SwitchingProvider eventComponentListener = new SwitchingProvider(adComponent, (byte) 6);
                        List eventListeners = new ArrayList<>(7);
                        List eventListenerSets = new ArrayList<>(4);
                        eventListeners.add(component.eventListenerProvider);
                        eventListenerSets.add(component.eventListenersProvider);
                        eventListeners.add(component.eventAdapterListenerProvider);
                        eventListeners.add(component.eventDelegateListenerProvider);
                        eventListenerSets.add(component.eventAdapterListenersProvider);
                        eventListenerSets.add(component.eventDelegateListenersProvider);
                        eventListenerSets.add(component.eventTrackerListenersProvider);
                        eventListeners.add(component.eventTrackerListenerProvider);
                        eventListeners.add(component.eventLoggerListenerProvider);
                        eventListeners.add(eventConfigurationListener);
                        eventListeners.add(eventComponentListener);
                        SetProvider eventListenerSet = new SetProvider(eventListeners, eventListenerSets);
                        // The event set feeds the ad assembly as well as AdCallbacks.
                        CachingProvider events = CachingProvider.of(new SetSwitchingProvider(eventListenerSet, (byte) 5));
                        // The event forwarder listens through a provider linked to the session
                        // store built above.
                        CachingProvider linkedSessionStore = CachingProvider.of(new IndexedProvider(sessionStore, (byte) 20));
                        SwitchingProvider forwarderSessionListener = new SwitchingProvider(linkedSessionStore, (byte) 10);
                        CachingProvider forwarderSharedListener = CachingProvider.of(new PairSwitchingProvider(sharedFactory, contextProvider, (byte) 15));
                        List forwarderListeners = new ArrayList<>(2);
                        List forwarderListenerSets = new ArrayList<>(1);
                        forwarderListenerSets.add(component.eventForwarderListenersProvider);
                        forwarderListeners.add(forwarderSessionListener);
                        forwarderListeners.add(forwarderSharedListener);
                        SetProvider forwarderListenerSet = new SetProvider(forwarderListeners, forwarderListenerSets);
                        CachingProvider eventForwarder = CachingProvider.of(new SetSwitchingProvider(forwarderListenerSet, (byte) 9));
                        // mapperHolder wraps the mapper module and is shared by the hook listener,
                        // the view binder and all delegate providers.
                        HolderSwitchingProvider mapperHolder = new HolderSwitchingProvider(mapperModule, (byte) 17);
                        MapperSwitchingProvider mapperTemplate = new MapperSwitchingProvider(mapperHolder, (byte) 1);
                        BinarySwitchingProvider hookListener = new BinarySwitchingProvider(mapperTemplate, contextProvider, (byte) 14);
                        List hookListeners = new ArrayList<>(1);
                        List hookListenerSets = new ArrayList<>(1);
                        hookListenerSets.add(component.hookRegistryListenersProvider);
                        hookListeners.add(hookListener);
                        SetProvider hookListenerSet = new SetProvider(hookListeners, hookListenerSets);
                        // The hook registry's one listener pairs a mapper template with the
                        // context provider.
                        CachingProvider hookRegistry = CachingProvider.of(new SetSwitchingProvider(hookListenerSet, (byte) 24));
                        CachingProvider sinkReportingListener = CachingProvider.of(new SwitchingProvider(reporting, (byte) 13));
                        // Three providers over the same mapper set, selected by byte 0, 1 and 2,
                        // feed the mapper assembly.
                        MapperSetProvider contentMapper = new MapperSetProvider(mapperSet, (byte) 0);
                        MapperSetProvider bannerMapper = new MapperSetProvider(mapperSet, (byte) 1);
                        MapperSetProvider customMapper = new MapperSetProvider(mapperSet, (byte) 2);
                        CachingProvider mediationReportingListener = CachingProvider.of(new SwitchingProvider(reporting, (byte) 11));
                        SwitchingProvider mediationComponentListener = new SwitchingProvider(adComponent, (byte) 7);
                        List mediationListeners = new ArrayList<>(2);
                        List mediationListenerSets = new ArrayList<>(1);
                        mediationListenerSets.add(component.mediationListenersProvider);
                        mediationListeners.add(mediationReportingListener);
                        mediationListeners.add(mediationComponentListener);
                        SetProvider mediationListenerSet = new SetProvider(mediationListeners, mediationListenerSets);
                        CachingProvider mediationEvents = CachingProvider.of(new SetSwitchingProvider(mediationListenerSet, (byte) 10));
                        CachingProvider assemblyAdState = component.adStateProvider;
                        ApplicationProvider version = app.versionProvider;
                        // The mapper assembly combines the three mappers with the engine,
                        // mediation events, object set, view transitions, ad state, scope, version
                        // and shared module.
                        CachingProvider mapperAssembly = CachingProvider.of(new AssemblyProvider(contentMapper, bannerMapper, customMapper, engine, mediationEvents, objectSet, viewTransitionCallbacks, assemblyAdState, scopeModule, version, sharedModule));
                        ValueSwitchingProvider sinkAssemblyListeners = new ValueSwitchingProvider(mapperAssembly, (byte) 18);
                        List sinkListeners = new ArrayList<>(1);
                        List sinkListenerSets = new ArrayList<>(1);
                        sinkListeners.add(sinkReportingListener);
                        sinkListenerSets.add(sinkAssemblyListeners);
                        SetProvider sinkListenerSet = new SetProvider(sinkListeners, sinkListenerSets);
                        // The result sink merges reporting with the listener set produced from the
                        // mapper assembly.
                        CachingProvider resultSink = CachingProvider.of(new SetSwitchingProvider(sinkListenerSet, (byte) 13));
                        CachingProvider callbackSharedListener = CachingProvider.of(new PairSwitchingProvider(sharedFactory, contextProvider, (byte) 12));
                        SwitchingProvider callbackComponentListener = new SwitchingProvider(adComponent, (byte) 4);
                        List callbackListeners = new ArrayList<>(2);
                        List callbackListenerSets = new ArrayList<>(1);
                        callbackListenerSets.add(component.callbackListenersProvider);
                        callbackListeners.add(callbackSharedListener);
                        callbackListeners.add(callbackComponentListener);
                        SetProvider callbackListenerSet = new SetProvider(callbackListeners, callbackListenerSets);
                        SetSwitchingProvider callbackSet = new SetSwitchingProvider(callbackListenerSet, (byte) 1);
                        CachingProvider callbackReportingListener = CachingProvider.of(new SwitchingProvider(reporting, (byte) 9));
                        List reportingCallbackListeners = new ArrayList<>(1);
                        List noListenerSets = Collections.EMPTY_LIST;
                        reportingCallbackListeners.add(callbackReportingListener);
                        SetProvider reportingCallbackListenerSet = new SetProvider(reportingCallbackListeners, noListenerSets);
                        CachingProvider callbackExecutor = app.backgroundExecutorProvider;
                        // Callbacks combine the callback set and a reporting-only set with the
                        // background executor.
                        CachingProvider callbacks = CachingProvider.of(new TripleSwitchingProvider(callbackSet, reportingCallbackListenerSet, callbackExecutor, (byte) 6));
                        ScopeModule scopeAdModule = new ScopeModule(adScope, (byte) 1);
                        CachingProvider scope = component.scopeProvider;
                        CachingProvider scopeState = component.scopeStateProvider;
                        // The scope bundle joins two scope modules with the component scope,
                        // request scope module and scope state.
                        ScopeBundleProvider scopeBundle = new ScopeBundleProvider(scopeModule, scopeAdModule, scope, scopeRequestModule, scopeState);
                        List adapterEventListeners = new ArrayList<>(1);
                        List adapterEventListenerSets = new ArrayList<>(1);
                        adapterEventListenerSets.add(component.adapterEventListenersProvider);
                        adapterEventListeners.add(component.adapterEventListenerProvider);
                        SetProvider adapterEventListenerSet = new SetProvider(adapterEventListeners, adapterEventListenerSets);
                        SetSwitchingProvider adapterEventSet = new SetSwitchingProvider(adapterEventListenerSet, (byte) 6);
                        ListenerRegistryProvider listenerRegistry = component.listenerRegistryProvider;
                        CachingProvider metrics = app.metricsProvider;
                        // The ad assembly gathers bus, events, listener registry, scope bundle,
                        // adapter events and metrics for the native ad provider.
                        AssemblyProvider adAssembly = new AssemblyProvider(scopeConfigModule, scopeModule, bus, events, listenerRegistry, scopeBundle, sharedFactory, adapterEventSet, adapterEvents, scopeConfigHolder, metrics);
                        ValueSwitchingProvider assemblyListener = new ValueSwitchingProvider(mapperAssembly, (byte) 17);
                        CachingProvider scopeHandle = CachingProvider.of(new ScopeSwitchingProvider(scopeModule, (byte) 1));
                        ConstantProvider viewConstant = new ConstantProvider((byte) 6);
                        ConstantProvider binderConstant = new ConstantProvider((byte) 7);
                        MapperSwitchingProvider mapperViews = new MapperSwitchingProvider(mapperHolder, (byte) 0);
                        CachingProvider mapperViewHolder = CachingProvider.of(new HolderSwitchingProvider(mapperViews, (byte) 16));
                        IndexedProvider binderSdk = app.sdkProvider;
                        CachingProvider binderContext = app.contextProvider;
                        ViewBinderProvider viewBinder = new ViewBinderProvider(binderSdk, sharedModule, scopeHandle, mapperHolder, viewConstant, binderConstant, binderContext, mapperViewHolder);
                        // Starts without a target because the delegate providers below need it
                        // before the NativeAdProvider that depends on them exists; setTarget
                        // closes this cycle, and every get happens after that call.
                        DeferredProvider nativeAdDelegate = new DeferredProvider();
                        CachingProvider delegateListener = CachingProvider.of(new DelegateSwitchingProvider(scopeAdModule, nativeAdDelegate, mapperHolder, (byte) 1));
                        CachingProvider delegateTracker = CachingProvider.of(new DelegateSwitchingProvider(scopeAdModule, nativeAdDelegate, mapperHolder, (byte) 0));
                        CachingProvider delegateExecutorService = app.executorServiceProvider;
                        CachingProvider delegateTask = CachingProvider.of(new QuadSwitchingProvider(scopeAdModule, nativeAdDelegate, mapperHolder, delegateExecutorService, (byte) 9));
                        CachingProvider delegateMapper = CachingProvider.of(new BinarySwitchingProvider(nativeAdDelegate, mapperHolder, (byte) 17));
                        ApplicationProvider binderApplication = app.applicationProvider;
                        // View binding ties the application, mapper, view binder and the deferred
                        // delegate together.
                        CachingProvider viewBinding = CachingProvider.of(new QuadSwitchingProvider(binderApplication, mapperHolder, viewBinder, nativeAdDelegate, (byte) 8));
                        ContextSwitchingProvider contextModule = new ContextSwitchingProvider(binderApplication, sharedModule, (byte) 2);
                        TrackerProvider tracker = component.trackerProvider;
                        CachingProvider nativeUiExecutor = app.uiExecutorProvider;
                        ApplicationProvider nativeVersion = app.versionProvider;
                        CachingProvider storage = app.storageProvider;
                        // Points the deferred delegate at the cached NativeAdProvider, which takes
                        // the assembly, view binder, the delegate-based providers and the storage
                        // provider.
                        DeferredProvider.setTarget(nativeAdDelegate,
                                CachingProvider.of(new NativeAdProvider(adAssembly, binderContext, mapperHolder, assemblyListener, viewBinder, scopeHandle, tracker, delegateListener, delegateTracker, delegateTask, delegateMapper, viewBinding, contextModule, nativeUiExecutor,
                                nativeVersion, binderApplication, mapperViewHolder, signalFactory, storage)));
                        // Receiver must be an AdResponseSender here and an AdListener for loadAd's
                        // native load.
                        AdResponseSender sender = (AdResponseSender) params.receiver;
                        // Providers are resolved only now, after the graph and the deferred target
                        // are complete.
                        ObjectSet adObjectSet = (ObjectSet) objectSet.get();
                        ViewTransitionCallbacks adViewTransitionCallbacks = (ViewTransitionCallbacks) viewTransitionCallbacks.get();
                        Engine adEngine = (Engine) engine.get();
                        SessionStore adSessionStore = (SessionStore) sessionStore.get();
                        EventListenerSet adEventListeners = (EventListenerSet) events.get();
                        ListenerBroadcaster adListenerBroadcaster = (ListenerBroadcaster) component.listenerBroadcasterProvider.get();
                        EventForwarder adEventForwarder = (EventForwarder) eventForwarder.get();
                        HookRegistry adHookRegistry = (HookRegistry) hookRegistry.get();
                        ResultSink adResultSink = (ResultSink) resultSink.get();
                        CallbackListenerSet adCallbacks = (CallbackListenerSet) callbacks.get();
                        sender.setAdCallbacks(new AdCallbacks(adObjectSet, adViewTransitionCallbacks, adEngine, adSessionStore, adEventListeners, adListenerBroadcaster, adEventForwarder, adHookRegistry, adResultSink, adCallbacks));
                        ((Bus) bus.get()).post1(new ResultWrapper(payload, (byte) 0), this.executor);
                        // The returned result is whatever the deferred delegate resolves to, cast
                        // to NativeAdResult.
                        return (NativeAdResult) nativeAdDelegate.get();
                    }
                }

                // Reached when mapping failed remotely or the mapped template was not among the
                // requested codes.
                throw new ThrowableAd(1, "No corresponding native ad listener");
        }
    }

    /**
     * Matches by string: containsTemplateId(identity, 6) is true when adTypeCodes holds "6", and
     * false for an integer 6 or for "06". The session data must be a Session2 with a non-null
     * adTypeCodes list.
     */
    public static final boolean containsTemplateId(Identity identity, int templateId) {
        return ((Session2) identity.holder.sessionData).adTypeCodes.contains(Integer.toString(templateId));
    }

}
