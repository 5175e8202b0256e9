/*
 * Bundles many unrelated deferred actions into one Runnable: the kind byte picks a branch of
 * run(), and first and second carry that branch's two arguments, cast to the types the branch
 * expects. Several branches create further TaskRunnable3 or AdViewTask instances and hand them to
 * executors, post calls or a new Thread, so kinds chain; for example, 6 posts 20 and 27 starts a
 * thread running 28. A kind paired with payloads of the wrong types fails with ClassCastException
 * when run. Shared state lives in the objects passed in, and several branches lock on them before
 * reading or changing it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbyy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the branch of run(): values 0 to 28 have their own cases, and any other value falls
     * to the default preload-notification branch.
     */
    public final byte kind;
    /**
     * First payload; its type depends on kind, e.g. an AdWebView for kind 0 or a PendingResult for
     * kinds 11 and 12.
     */
    public final Object first;
    /**
     * Second payload, also cast per kind; for kind 0 it is the script string, and for kind 12 it
     * is the value passed to complete.
     */
    public final Object second;

    /**
     * Stores the payloads in the given order; the trailing kind is what run() switches on.
     */
    public TaskRunnable3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Takes its two payloads in reverse order.
    public TaskRunnable3(byte kind, Object second, Object first, boolean unused) {
        // The boolean is never read; only the differing parameter list separates this constructor
        // from the first one.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 3 for the advertising-id lookup; the loader argument is not stored, so only
     * the context and the result future reach run().
     */
    public TaskRunnable3(AdIdLoader loader, Context context, ResultFuture result) {
        this.kind = 3;
        this.first = context;
        this.second = result;
    }

    /**
     * Body of kind 28: the flag check and the release happen while holding the RequestModule lock,
     * as one step against any other code that synchronizes on that module. A cleared flag or a
     * null wake lock means nothing is released.
     */
    private final void releaseWakeLockIfSet() {
        RequestModule requestModule = (RequestModule) this.first;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
        synchronized (requestModule) {
            if (atomicBoolean.get()) {
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) requestModule.wakeLock;
                if (wakeLock != null) {
                    wakeLock.release();
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                WebView webView = (AdWebView) this.first;
                String script = (String) this.second;
                // Set from the shared cached probe result; the lock on FutureUtils.class guards
                // both the read and the first write of that static field, so two runs cannot probe
                // at the same time.
                boolean canEvaluate = false;
                synchronized (FutureUtils.class) {
                    Boolean bool = FutureUtils.javascriptSupport;
                    if (bool == null) {
                        // Probes once whether evaluateJavascript can be used.
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            bool = Boolean.TRUE;
                            FutureUtils.javascriptSupport = bool;
                        } catch (IllegalStateException e) {
                            bool = Boolean.FALSE;
                            FutureUtils.javascriptSupport = bool;
                        }
                    }
                    canEvaluate = bool.booleanValue();
                }
                if (canEvaluate) {
                    webView.evaluateJavascript(script, null);
                    return;
                } else {
                    // Fallback path: e.g. the script "f()" is loaded as the URL "javascript:f()".
                    webView.loadUrl("javascript:".concat(script));
                    return;
                }
            case 1:
                // Launches the overlay described by the AdOverlayInfoParcel in first, using field
                // a of the zzbyy in second, with true as the third argument.
                OverlayLauncher launcher = AdsGlobals.INSTANCE.loader;
                OverlayLauncher.launchOverlay(((zzbyy) this.second).a, (AdOverlayInfoParcel) this.first, true, null);
                return;
            // Dispatches the string in second, with null as the first argument.
            case 2:
                ((EventDispatcher) this.first).dispatch(null, (String) this.second);
                return;
            case 3:
                // Reads the advertising id on whatever thread runs this task. The future completes
                // with the id, or fails with any of the four listed exceptions; other exceptions
                // escape run() without completing it.
                ResultFuture result = (ResultFuture) this.second;
                try {
                    result.onSuccess(AdvertisingIdReader.fromContext((Context) this.first));
                    return;
                } catch (IOException | IllegalStateException | ServiceUnavailableException | ServiceRepairableException e) {
                    result.onFailure(e);
                    LogHelper.checkErrorLevel();
                    return;
                }
            case 4:
                Context context = (Context) this.first;
                DoneListener doneListener = (DoneListener) this.second;
                // The audio manager is stored in the static field before notifyDone, so anything
                // notifyDone triggers can already read it.
                DynamiteLoader.audioManager = (AudioManager) context.getSystemService("audio");
                doneListener.notifyDone();
                return;
            case 5:
                PlayerAdapter playerAdapter = (PlayerAdapter) this.first;
                String message = (String) this.second;
                FrameCallback frameCallback = playerAdapter.frameCallback;
                // With no callback registered, the error message is dropped.
                if (frameCallback != null) {
                    frameCallback.emit("error", "what", "ExoPlayerAdapter error", "extra", message);
                    return;
                }
                return;
            case 6:
                // The holder is built before taking the store lock and is only used if the pending
                // group is handed off below.
                TaggedHolder3 taggedHolder = new TaggedHolder3((AdContent) this.first, (byte) 27);
                Store store = (Store) this.second;
                synchronized (store) {
                    ViewTrackerGroup pendingGroup = store.pending;
                    // A hand-off needs both a pending group and a registry; otherwise the store is
                    // left untouched, so a later run can still hand the group off.
                    if (pendingGroup != null) {
                        Resources2 registry = store.registry;
                        if (registry != null) {
                            ConfirmEvent confirmEvent = AdsGlobals.INSTANCE.confirmEvent;
                            // The group and holder go to a kind-20 task. Clearing pending inside
                            // the same lock keeps a second run synchronized on this store from
                            // handing off the same group.
                            ConfirmEvent.post(new TaskRunnable3(pendingGroup, taggedHolder, (byte) 20));
                            store.pending = null;
                            registry.setViewState(null);
                        }
                    }
                }
                return;
            // Sends the map in second to the presenter's web bridge under the command name
            // pubVideoCmd.
            case 7:
                ((AdPresenter) this.first).webBridge.send("pubVideoCmd", (HashMap) this.second);
                return;
            case 8:
                // Moves the work to the background executor, wrapping the host and the runnable as
                // an AdViewTask of kind 7.
                Executors2.background.execute(new AdViewTask((byte) 7, (TaskHost) this.first, (Runnable) this.second, false));
                return;
            case 9:
                ClickUrlBuilder clickUrlBuilder = (ClickUrlBuilder) this.first;
                Throwable th = (Throwable) this.second;
                // The attributionFullReporting flag picks the logger. When set, the error goes to
                // the unsampled logger with tag AttributionReporting; when clear, it goes to the
                // sampled logger with tag AttributionReportingSampled.
                boolean fullReporting = ((Boolean) Registry.DEFAULT.thirdHelper.readFlag(FlagHolder.attributionFullReporting)).booleanValue();
                Context reportContext = clickUrlBuilder.context;
                if (fullReporting) {
                    ServiceConnectionManager.getUnsampledLogger(reportContext).logError("AttributionReporting", th);
                    return;
                }
                ServiceConnectionManager.getLogger(reportContext).logError("AttributionReportingSampled", th);
                return;
            case 10:
                Activity currentActivity = ((ActivityTracker) this.first).getCurrentActivity();
                // When no activity is current, the consumer is simply not called.
                if (currentActivity != null) {
                    ((ActivityConsumer) this.second).accept(currentActivity);
                    return;
                }
                return;
            case 11:
                PendingResult pendingResult = (PendingResult) this.first;
                Integer num = (Integer) this.second;
                // Completes with the Integer only when no pending parts remain; with a nonzero
                // count this run does nothing.
                if (pendingResult.pendingCount == 0) {
                    pendingResult.complete(num);
                    return;
                }
                return;
            case 12:
                PendingResult pendingResult2 = (PendingResult) this.first;
                Object obj = this.second;
                // Each kind-12 run counts one part down, and the run that reaches zero completes
                // with its own value. For example, with pendingCount 3 the third run completes and
                // the first two only decrement. A count already at 0 goes to -1 and completes
                // nothing.
                int remaining = pendingResult2.pendingCount - 1;
                pendingResult2.pendingCount = remaining;
                if (remaining == 0) {
                    pendingResult2.complete(obj);
                    return;
                }
                return;
            // Hands the host to the click handler as is.
            case 13:
                ((NativeAdClickHandler) this.first).handle((NativeAdHost) this.second);
                return;
            case 14:
                NativeAdRenderer renderer = (NativeAdRenderer) this.first;
                NativeAdHost host = (NativeAdHost) this.second;
                RenderConfig renderConfig = renderer.config;
                // First container search: only when the config reports visible or active are the
                // two fixed ids tried in order, and the first that resolves to a ViewGroup wins.
                // Otherwise viewGroup stays null and the ad view goes into an overlay below.
                ViewGroup viewGroup = null;
                if (renderConfig.isVisible() || renderConfig.isActive()) {
                    String[] strArr = {"1098", "3011"};
                    for (int idIndex = 0; idIndex < 2; idIndex++) {
                        View findView = host.findView(strArr[idIndex]);
                        if (findView instanceof ViewGroup) {
                            viewGroup = (ViewGroup) findView;
                            break;
                        }
                    }
                }
                // Reads the context from the host's content view, so that view must be non-null
                // here, unlike the null-checked read further down.
                Context applicationContext = host.getContentView().getContext();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                AdViewHolder holder = renderer.holder;
                View currentView;
                // An existing view in the holder takes priority, BadgeInfo content builds a badge
                // instead, and with neither no ad view is placed.
                synchronized (holder) {
                    currentView = holder.view;
                }
                View adView;
                if (currentView != null) {
                    synchronized (holder) {
                        adView = holder.view;
                    }
                    AdLayoutInfo layoutInfo = renderer.adInfo;
                    // The placement size is applied only when the view will go into a new overlay;
                    // inside a found container the view keeps its current layout params.
                    if (layoutInfo != null && viewGroup == null) {
                        NativeAdRenderer.applyAdSize(layoutParams, layoutInfo.placement);
                        adView.setLayoutParams(layoutParams);
                    }
                } else if (!(holder.getContent() instanceof BadgeInfo)) {
                    adView = null;
                } else {
                    // Badge build: a rounded background in the badge colour, an optional headline
                    // text view, then an image view showing nothing, one static frame or an
                    // animation, depending on the frame count.
                    BadgeInfo badgeInfo = (BadgeInfo) holder.getContent();
                    if (viewGroup == null) {
                        NativeAdRenderer.applyAdSize(layoutParams, badgeInfo.placement);
                    }
                    AdBadgeView badgeView = new AdBadgeView(applicationContext);
                    Checks.checkNotNull(badgeInfo);
                    ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(AdBadgeView.CORNER_RADIUS, null, null));
                    shapeDrawable.getPaint().setColor(badgeInfo.backgroundColor);
                    badgeView.setLayoutParams(layoutParams);
                    badgeView.setBackground(shapeDrawable);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
                    String headline = badgeInfo.headline;
                    // An empty or null headline skips the text view, and the image then gets no
                    // layout rule tied to it.
                    if (!TextUtils.isEmpty(headline)) {
                        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-2, -2);
                        TextView textView = new TextView(applicationContext);
                        textView.setLayoutParams(layoutParams3);
                        textView.setId(1195835393);
                        textView.setTypeface(Typeface.DEFAULT);
                        textView.setText(headline);
                        textView.setTextColor(badgeInfo.textColor);
                        textView.setTextSize(badgeInfo.textSize);
                        PreloadUtils preloadUtils = ClientServices.DEFAULT.preloadUtils;
                        // Adds 4 dp of horizontal padding on each side; the left value is
                        // converted via the context and the right via the display metrics.
                        textView.setPadding(PreloadUtils.dpToPx(applicationContext, 4), 0, PreloadUtils.dpToPxFromMetrics(applicationContext.getResources().getDisplayMetrics(), 4), 0);
                        badgeView.addView(textView);
                        // Positions the image by rule 1 relative to the headline's id; this rule
                        // exists only when a headline was added.
                        layoutParams2.addRule(1, textView.getId());
                    }
                    ImageView imageView = new ImageView(applicationContext);
                    imageView.setLayoutParams(layoutParams2);
                    imageView.setId(1195835394);
                    ArrayList frames = badgeInfo.frames;
                    // Two or more frames build an AnimationDrawable with the same frameDuration
                    // for each frame. A frame whose drawable fails is skipped after the
                    // error-level check, so 3 frames with one bad one animate 2.
                    if (frames != null && frames.size() > 1) {
                        badgeView.animation = new AnimationDrawable();
                        int frameCount = frames.size();
                        int frameIndex = 0;
                        while (frameIndex < frameCount) {
                            Object frame = frames.get(frameIndex);
                            frameIndex++;
                            try {
                                Drawable drawable = (Drawable) LogValue.unwrap(((BadgeFrame) frame).getDrawable());
                                badgeView.animation.addFrame(drawable, badgeInfo.frameDuration);
                            } catch (Exception e) {
                                int logLevel = LogHelper.defaultLevel;
                                LogHelper.checkErrorLevel();
                            }
                        }
                        imageView.setBackground(badgeView.animation);
                    } else if (frames != null && frames.size() == 1) {
                        try {
                            imageView.setImageDrawable((Drawable) LogValue.unwrap(((BadgeFrame) frames.get(0)).getDrawable()));
                        } catch (Exception e) {
                            int logLevel = LogHelper.defaultLevel;
                            LogHelper.checkErrorLevel();
                        }
                    }
                    badgeView.addView(imageView);
                    // The accessibility description comes from a flag value, not from the badge
                    // data.
                    badgeView.setContentDescription((CharSequence) Registry.DEFAULT.thirdHelper.readFlag(FlagHolder.badgeContentDescription));
                    adView = badgeView;
                }
                if (adView != null) {
                    // A view can have only one parent, so it is detached first; otherwise addView
                    // would throw for a holder view still attached elsewhere.
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    if (viewGroup != null) {
                        // The found container is cleared so it holds only the ad view.
                        viewGroup.removeAllViews();
                        viewGroup.addView(adView);
                    } else {
                        // Without a container, the view is wrapped in a new BadgeContainer added
                        // to the host's overlay container. If that container is null the wrapper
                        // is never attached, but attachBadge below still runs.
                        BadgeContainer badgeContainer = new BadgeContainer(host.getContentView().getContext());
                        badgeContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        badgeContainer.addView(adView);
                        ViewGroup overlayContainer = host.getOverlayContainer();
                        if (overlayContainer != null) {
                            overlayContainer.addView(badgeContainer);
                        }
                    }
                    host.attachBadge(host.getBadgeKey(), adView);
                }
                // Second search, reusing viewGroup: it takes the first asset id in
                // NativeAssetIds.settings that resolves to a ViewGroup. When none does, viewGroup
                // is reset to null, so the first search's result is not carried over.
                NativeAssetIds.Ids setting = NativeAssetIds.settings;
                int assetCount = setting.size;
                int assetIndex = 0;
                while (true) {
                    if (assetIndex >= assetCount) {
                        viewGroup = null;
                        break;
                    }
                    View findView2 = host.findView((String) setting.get(assetIndex));
                    if (findView2 instanceof ViewGroup) {
                        viewGroup = (ViewGroup) findView2;
                        break;
                    }
                    assetIndex++;
                }
                // Kind 14 of AdViewTask receives this second container, possibly null.
                renderer.executor.execute(new AdViewTask((byte) 14, renderer, viewGroup, false));
                if (viewGroup != null) {
                    BooleanFlag secondaryFlag = FlagHolder.secondaryTrackerEnabled;
                    Registry registry2 = Registry.DEFAULT;
                    // Tracker choice: if the primary visibility check passes, a PairEvent goes to
                    // the primary. Otherwise it goes to the secondary, but only when
                    // secondaryTrackerEnabled is on and its check passes. A missing primary or
                    // secondary ends the run with nothing attached.
                    if (renderer.isVisibleIn(viewGroup, true)) {
                        if (holder.getPrimary() != null) {
                            holder.getPrimary().attachTracker(new PairEvent(host, viewGroup, (byte) 4));
                            return;
                        }
                        return;
                    } else if (((Boolean) registry2.thirdHelper.readFlag(secondaryFlag)).booleanValue() && renderer.isVisibleIn(viewGroup, false)) {
                        if (holder.getSecondary() != null) {
                            holder.getSecondary().attachTracker(new PairEvent(host, viewGroup, (byte) 4));
                            return;
                        }
                        return;
                    } else {
                        // When neither tracker applies, the second container is cleared and
                        // refilled with the main image, if one can be loaded.
                        viewGroup.removeAllViews();
                        View contentView = host.getContentView();
                        // A null content view or context leaves the container empty.
                        Context context2 = contentView != null ? contentView.getContext() : null;
                        if (context2 != null) {
                            ImageAssetHolder imageHolder = renderer.imageHolder;
                            ImageAsset imageAsset;
                            // Reads the image under the holder's lock; the drawable work after it
                            // runs outside the lock.
                            synchronized (imageHolder) {
                                imageAsset = imageHolder.image;
                            }
                            if (imageAsset != null) {
                                WrappedObject mainImage;
                                try {
                                    mainImage = imageAsset.getMainImage();
                                    if (mainImage == null) {
                                        // No main image, or a RemoteException while getting it,
                                        // ends the run with the container left empty.
                                        return;
                                    }
                                } catch (RemoteException e) {
                                    int logLevel = LogHelper.defaultLevel;
                                    LogHelper.warn("Could not get main image drawable");
                                    return;
                                }
                                Drawable mainDrawable = (Drawable) LogValue.unwrap(mainImage);
                                if (mainDrawable != null) {
                                    ImageView mainImageView = new ImageView(context2);
                                    mainImageView.setImageDrawable(mainDrawable);
                                    WrappedObject scaleType = host.getScaleType();
                                    if (scaleType != null) {
                                        // The host's scale type is used only when it is set and
                                        // customScaleTypeEnabled is on; every other case uses
                                        // NativeAdRenderer.defaultScaleType.
                                        if (((Boolean) registry2.thirdHelper.readFlag(FlagHolder.customScaleTypeEnabled)).booleanValue()) {
                                            mainImageView.setScaleType((ImageView.ScaleType) LogValue.unwrap(scaleType));
                                        } else {
                                            mainImageView.setScaleType(NativeAdRenderer.defaultScaleType);
                                        }
                                    } else {
                                        mainImageView.setScaleType(NativeAdRenderer.defaultScaleType);
                                    }
                                    mainImageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                    viewGroup.addView(mainImageView);
                                }
                            }
                        }
                        return;
                    }
                }
                return;
            case 15:
                Storage storage = (Storage) this.first;
                Long startTime = (Long) this.second;
                AdsGlobals.INSTANCE.getClass();
                // Records the elapsed milliseconds since startTime; e.g. a start of 5000 and a
                // current elapsedRealtime of 5250 record 250. The difference only has meaning if
                // startTime was read from the same clock.
                StatsRecorder.record(storage, "cld_r", SystemClock.elapsedRealtime() - startTime.longValue());
                return;
            // Sends the string through the provider's sender with a null first argument, like kind
            // 2.
            case 16:
                ((ContextProvider) this.first).sender.send(null, (String) this.second);
                return;
            case 17:
                LoadCoordinator coordinator = (LoadCoordinator) this.first;
                ResultFuture pendingFuture = (ResultFuture) this.second;
                // Wraps the future as a PendingLoadTask of kind 19, which runs on the
                // coordinator's own executor rather than on this thread.
                PendingLoadTask resultTask = new PendingLoadTask(pendingFuture, (byte) 19);
                coordinator.executor.execute(resultTask);
                return;
            case 18:
                InstallerInitTask initTask = (InstallerInitTask) this.first;
                Context context3 = (Context) this.second;
                Storage storage2 = initTask.storage;
                InitializerState initializerState = AdsGlobals.INSTANCE.initializerState;
                // getAndSet makes only the first kind-18 run against this shared state store the
                // context and storage. Later runs return at once, even if that first run bound no
                // installer.
                if (!initializerState.started.getAndSet(true)) {
                    initializerState.context = context3;
                    initializerState.storage = storage2;
                    if (initializerState.installer == null) {
                        String installerPackage = CustomTabsHelper.getInstallerPackage(context3);
                        // Binds only to a known installer package that is not this app itself; a
                        // null package or the app's own package leaves installer unset.
                        if (installerPackage != null && !installerPackage.equals(context3.getPackageName())) {
                            CustomTabsHelper.bindInstaller(context3, installerPackage, initializerState);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 19:
                // Reports the view as NOT_VISIBLE only when the visibilityTrackingEnabled flag and
                // the environment's enabled switch are both on and the tracker is not done.
                if (((Boolean) Registry.DEFAULT.thirdHelper.readFlag(FlagHolder.visibilityTrackingEnabled)).booleanValue()) {
                    StringUtil stringUtil = StringUtil.environment;
                    if (stringUtil.enabled) {
                        View trackedView = (View) this.second;
                        ViewTracker viewTracker = (ViewTracker) this.first;
                        ViewListener viewListener = ViewListener.NOT_VISIBLE;
                        if (viewTracker.done) {
                            return;
                        }
                        viewTracker.tracker.update(trackedView, viewListener);
                        return;
                    }
                    return;
                }
                return;
            case 20:
                ViewTrackerGroup trackerGroup = (ViewTrackerGroup) this.first;
                TaggedHolder3 cleanupHolder = (TaggedHolder3) this.second;
                // Stops every tracker in the group at once; the group's cleanup runs one second
                // later on a new Timer, which is passed to the task along with the group and the
                // holder.
                for (ViewTracker groupTracker : trackerGroup.trackers.values()) {
                    groupTracker.stop();
                }
                Timer timer = new Timer();
                timer.schedule(new DelayedCleanupTask(trackerGroup, cleanupHolder, timer), 1000L);
                return;
            case 21:
                AdViewBinder binder = (AdViewBinder) this.first;
                Resources2 adWebView = (Resources2) this.second;
                // Timers are resumed first, then the session's presentation config is pushed to
                // the presenter when both exist, and only then may a detached view be paused.
                adWebView.resumeTimers();
                Session2 session2 = binder.session;
                AdPresenter presenter = adWebView.getPresenter();
                PresentationConfig presentationConfig = session2.token;
                if (presentationConfig != null && presenter != null) {
                    presenter.setPresentationConfig(presentationConfig);
                }
                // With pauseDetachedViews on, a view not attached to a window is paused and its
                // history cleared; an attached view, or the flag being off, leaves it running.
                if (((Boolean) Registry.DEFAULT.thirdHelper.readFlag(FlagHolder.pauseDetachedViews)).booleanValue() && !adWebView.isAttachedToWindow()) {
                    adWebView.onPause();
                    adWebView.clearHistory();
                    return;
                }
                return;
            case 22:
                NetworkTypeMonitor monitor = (NetworkTypeMonitor) ((ValueHolder) this.first).value;
                Context context4 = (Context) this.second;
                monitor.getClass();
                // Maps the active connection to a code for reportType. No connected network gives
                // 1, and connection types 1, 6 and 9 give 2, 5 and 7. Types 0, 4 and 5 take their
                // code from the subtype switch below, and any other type gives 8.
                ConnectivityManager connectivityManager = (ConnectivityManager) context4.getSystemService("connectivity");
                // Stays 0 when the network state cannot be read.
                int networkType = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int type = activeNetworkInfo.getType();
                            if (type != 0) {
                                if (type != 1) {
                                    if (type != 4 && type != 5) {
                                        if (type != 6) {
                                            networkType = type != 9 ? 8 : 7;
                                        } else {
                                            networkType = 5;
                                        }
                                    }
                                } else {
                                    networkType = 2;
                                }
                            }
                            // Mobile connections are classified by their subtype.
                            if (type == 0 || type == 4 || type == 5) {
                                // Subtype mapping: 1 and 2 give 3, 13 gives 5, 18 gives 2, and 20
                                // gives 9 from SDK 29 on. The other listed subtypes give 4 and
                                // unlisted ones give 6. Below SDK 29, subtype 20 keeps the 0 set
                                // before the switch.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = 9;
                                            break;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            }
                        }
                    } catch (SecurityException e) {
                    }
                }
                // From SDK 31, code 5 is not reported directly: a telephony callback is registered
                // and then unregistered, and this path returns without calling reportType itself.
                // For example, a mobile connection with subtype 13 takes this path.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context4.getSystemService("phone");
                        if (telephonyManager == null) {
                            // A missing TelephonyManager throws a NullPointerException, which is
                            // caught below like any RuntimeException, so code 5 is then reported
                            // as is.
                            throw null;
                        }
                        NetworkTypeListener networkTypeListener = new NetworkTypeListener(monitor);
                        telephonyManager.registerTelephonyCallback(monitor.executor, networkTypeListener);
                        telephonyManager.unregisterTelephonyCallback(networkTypeListener);
                        return;
                    } catch (RuntimeException e) {
                        monitor.reportType(5);
                        return;
                    }
                }
                monitor.reportType(networkType);
                return;
            // Kinds 23, 24 and 25 pass the load result to the request source of the binding's
            // delegate, cast to an app-open, interstitial or rewarded loader respectively; a
            // delegate of another type fails the cast.
            case 23:
                ((AppOpenAdLoader) ((GameOverBinding) this.first).delegate).requestSource.onResult((AdLoadResult) this.second);
                return;
            case 24:
                ((InterstitialAdLoader) ((GameOverBinding) this.first).delegate).requestSource.onResult((AdLoadResult) this.second);
                return;
            case 25:
                ((RewardedAdLoader) ((GameOverBinding) this.first).delegate).requestSource.onResult((AdLoadResult) this.second);
                return;
            // Posts a CallbackTask of kind 1 wrapping the pipeline task onto the pipeline
            // context's byteBase.
            case 26:
                ((PipelineContext) ((AdPipeline) this.first).sixth).byteBase.post(new CallbackTask((PipelineTask) this.second, (byte) 1));
                return;
            case 27:
                WakeLockHandler wakeLockHandler = (WakeLockHandler) this.first;
                AtomicBoolean wakeLockFlag = (AtomicBoolean) this.second;
                // Only a set flag starts the named thread; kind 28 checks the flag again under the
                // module's lock, so a flag cleared before that thread runs stops the release.
                if (wakeLockFlag.get()) {
                    RequestModule requestModule = (RequestModule) wakeLockHandler.wakeLockModule;
                    new Thread(new TaskRunnable3(requestModule, wakeLockFlag, (byte) 28), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            case 28:
                releaseWakeLockIfSet();
                return;
            default:
                // Any kind other than 0 to 28 lands here. The two listeners are notified
                // independently: a RemoteException from the first is logged, and the second is
                // still tried.
                PreloadSession session = (PreloadSession) this.second;
                PreloadConfig preloadConfig = (PreloadConfig) this.first;
                AdsAvailableListener adsListener = session.adsListener;
                if (adsListener != null) {
                    try {
                        adsListener.onAdsAvailable((StatusParcel) session.availableAds.get());
                    } catch (RemoteException e) {
                        int logLevel = LogHelper.defaultLevel;
                        LogHelper.warn("Failed to call onAdsAvailable");
                    }
                }
                BinderProxyBase preloadListener = session.preloadListener;
                if (preloadListener != null) {
                    try {
                        String preloadKey = session.preloadKey;
                        // The parcel carries the preload key and then the config, sent with
                        // transaction code 1; the write order must match what the receiving side
                        // reads.
                        Parcel obtainParcel = preloadListener.obtainRequest();
                        obtainParcel.writeString(preloadKey);
                        ParcelHelper.writeParcelable(obtainParcel, preloadConfig);
                        preloadListener.transact(obtainParcel, 1);
                        return;
                    } catch (RemoteException e) {
                        int logLevel = LogHelper.defaultLevel;
                        LogHelper.warn("Failed to call onAdPreloaded");
                        return;
                    }
                }
                return;
        }
    }
}
