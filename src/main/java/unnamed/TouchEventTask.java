/*
 * Runs one of about thirty unrelated deferred jobs, picked by a byte tag, on an untyped target and
 * argument. The tag is fixed at construction, and run() casts target and argument to the types
 * that tag's branch expects. Most branches forward a value to a listener, sink, bridge or view, or
 * report an error. A few do more: the task-continuation branches, the video metadata collection,
 * the two adapter-initialization passes and the monitor start-up in initCuiMonitor. Every
 * throwable escaping a branch leaves run() through rethrow, so checked exceptions surface
 * unchecked on the executing thread.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that performs one of several deferred tasks, selected by {@code type},
 * on {@code target} with {@code argument}.
 */
public final class TouchEventTask implements Runnable {
    /**
     * Selects the branch taken by run(): values 0 to 28 have their own case, and any other value
     * falls into the default touch-dispatch branch.
     */
    public final byte type;
    /**
     * Untyped receiver of the job; run() casts it per branch, so a target that does not match the
     * tag fails with ClassCastException inside run().
     */
    public final Object target;
    /**
     * Untyped payload of the job, cast per branch like target; some branches accept null here,
     * such as case 14, where null only clears the visibility flag.
     */
    public final Object argument;

    /**
     * Stores the three values as given; the caller must pair the tag with target and argument
     * objects of the types its branch casts to.
     */
    public TouchEventTask(Object argument, Object target, byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Unlike the constructor above, the byte comes first here and becomes the tag, and the third
     * object becomes the argument.
     */
    public TouchEventTask(byte argument, Object target, Object argument2, boolean type) {
        this.type = argument;
        this.target = target;
        this.argument = argument2;
    }

    /**
     * Always builds a tag-28 preload-failure task; requireNonNull makes a null request fail here
     * at construction instead of later inside run().
     */
    public TouchEventTask(PreloadRequest request, ResponseInfo info) {
        this.type = (byte) 28;
        this.target = info;
        Objects.requireNonNull(request);
        this.argument = request;
    }

    /**
     * Works in two phases under two different locks: a one-time start of the monitor under
     * INIT_LOCK, then, on every call with non-null settings, appending one event built from
     * settings and monitor state under EVENT_LOCK.
     */
    private final void initCuiMonitor() {
        ClientFactory2 monitor = (ClientFactory2) this.target;
        ClientSettings settings = (ClientSettings) this.argument;
        Object object;
        object = ClientFactory2.INIT_LOCK;
        synchronized (object) {
            // The started flag is set before any other start-up work, so a later task never
            // repeats the scheduling even if a step below throws.
            if (!monitor.started) {
                monitor.started = true;
                if (ClientFactory2.isInitialized()) {
                    // A failure reading the app id from the manifest is reported and start-up goes
                    // on, with appId keeping whatever value it had before.
                    try {
                        MainThread monitorEndpoint = AdsGlobals.INSTANCE.mainThread;
                        monitor.appId = MainThread.getAppIdFromManifest(monitor.context);
                    } catch (RuntimeException e) {
                        AdsGlobals.INSTANCE.services.report("CuiMonitor.gettingAppIdFromManifest", e);
                    } catch (RemoteException e) {
                        AdsGlobals.INSTANCE.services.report("CuiMonitor.gettingAppIdFromManifest", e);
                    }
                    ResolutionCode code = ResolutionCode.instance;
                    Context context = monitor.context;
                    code.getClass();
                    monitor.versionCode = ResolutionConstants.computeFromContext(context);
                    BooleanFlag flag = FlagHolder.REPORT_INTERVAL;
                    Registry registry = Registry.DEFAULT;
                    // The interval is in milliseconds and serves as both the initial delay and the
                    // period, so a value of 60000 first runs the monitor after one minute and then
                    // once per minute.
                    int reportInterval = (Integer) registry.thirdHelper.get(flag);
                    BooleanFlag flag2 = FlagHolder.USE_FIXED_DELAY;
                    // With fixed delay, each run starts one interval after the previous run ends.
                    // With fixed rate, runs are spaced from their start times, so a slow run can
                    // make the next one start right after it.
                    if ((Boolean) registry.thirdHelper.get(flag2)) {
                        ScheduledThreadPoolExecutor executor = Executors2.scheduledExecutor;
                        long period = (long) reportInterval;
                        executor.scheduleWithFixedDelay(monitor, period, period, TimeUnit.MILLISECONDS);
                    } else {
                        ScheduledThreadPoolExecutor executor = Executors2.scheduledExecutor;
                        long period = (long) reportInterval;
                        executor.scheduleAtFixedRate(monitor, period, period, TimeUnit.MILLISECONDS);
                    }
                    BooleanFlag flag3 = FlagHolder.ENABLE_INTERNAL_SIGNALS;
                    // The tracker is started only under this flag, and the event phase reads its
                    // key and token only under the same flag.
                    if ((Boolean) registry.thirdHelper.get(flag3)) {
                        SignalTracker2 tracker = monitor.tracker;
                        tracker.start();
                    }
                }
            }
        }
        // This phase runs on every call once the factory is initialized, even when an earlier task
        // already did the start-up; without settings there is nothing to record.
        if (ClientFactory2.isInitialized() && settings != null) {
            Object s;
            s = ClientFactory2.EVENT_LOCK;
            synchronized (s) {
                LiteSchemaBase container = monitor.sessionContainer;
                int eventCount = ((SessionContainer) container.instance).getEventCount();
                BooleanFlag flag5 = FlagHolder.MAX_ADAPTER_COUNT;
                Registry registry5 = Registry.DEFAULT;
                // The event is dropped without notice once the container holds the configured
                // maximum; with a limit of 50 and 50 stored events, this call adds nothing.
                if (eventCount < ((Integer) registry5.thirdHelper.get(flag5)).intValue()) {
                    LiteSchemaBase builder = EventProto.newBuilder();
                    int adIndex = settings.adIndex;
                    // Each setter below is preceded by ensureMutable on the same builder, so the
                    // write lands on an instance that can be changed; keep this pairing when
                    // adding fields.
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setAdIndex(adIndex);
                    boolean flag6 = settings.flag;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setFlag(flag6);
                    long timestamp = settings.timestamp;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setTimestamp(timestamp);
                    builder.ensureMutable();
                    ((EventProto) builder.instance).clearPending();
                    String adUnit = monitor.adConfig.adUnit;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setAdUnit(adUnit);
                    String clientId = monitor.appId;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setClientId(clientId);
                    String release = Build.VERSION.RELEASE;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setOsVersion(release);
                    int sdkInt = Build.VERSION.SDK_INT;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setSdkVersion(sdkInt);
                    byte format = settings.format;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setFormat(format);
                    int count = settings.count;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setCount(count);
                    // The value computed from the context during start-up is copied into the event
                    // here; it is still unset if start-up was skipped.
                    long versionCode = monitor.versionCode;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setLatency(versionCode);
                    byte mode = settings.mode;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setMode(mode);
                    String signalVersion = settings.signalVersion;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setSignalVersion(signalVersion);
                    String requestId = settings.requestId;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setRequestId(requestId);
                    String protocol = settings.protocol;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setProtocol(protocol);
                    // The signals string comes from the registry entry for the settings' protocol;
                    // a missing entry or a null value gives an empty string, so the setter never
                    // receives null.
                    BidEntry entry = monitor.registry.lookup(settings.protocol);
                    String signals = "";
                    if (entry != null && entry.value != null) {
                        signals = entry.value.toString();
                    }
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setSignals(signals);
                    String network = settings.network;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setNetwork(network);
                    ConnectionState connection = settings.connection;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setConnection(connection);
                    String carrier = settings.carrier;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setCarrier(carrier);
                    String formatName = settings.formatName;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setFormatName(formatName);
                    String userAgent = settings.userAgent;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setUserAgent(userAgent);
                    long duration = settings.duration;
                    builder.ensureMutable();
                    ((EventProto) builder.instance).setDuration(duration);
                    // The adapter list is copied into the event only when this flag is on;
                    // otherwise the event has no tracker entries.
                    BooleanFlag flag7 = FlagHolder.INCLUDE_ADAPTER_LIST;
                    if ((Boolean) registry5.thirdHelper.get(flag7)) {
                        List adapterList = monitor.adapterList;
                        builder.ensureMutable();
                        ((EventProto) builder.instance).addAllTrackers((AbstractCollection) adapterList);
                    }
                    BooleanFlag flag8 = FlagHolder.ENABLE_INTERNAL_SIGNALS;
                    if ((Boolean) registry5.thirdHelper.get(flag8)) {
                        SignalTracker2 trackerKey = monitor.tracker;
                        SessionKey sessionKey = trackerKey.key;
                        String sessionToken = trackerKey.token;
                        // The key and the token are each set only when present, so an event can
                        // carry one without the other.
                        if (sessionKey != null) {
                            builder.ensureMutable();
                            ((EventProto) builder.instance).setKey(sessionKey);
                        }
                        if (sessionToken != null) {
                            builder.ensureMutable();
                            ((EventProto) builder.instance).setToken(sessionToken);
                        }
                    }
                    // The event is wrapped in a new session holding just this event, and that
                    // session is appended to the shared container while EVENT_LOCK is still held.
                    LiteSchemaBase sessionBuilder = SessionProto.newBuilder();
                    sessionBuilder.ensureMutable();
                    ((SessionProto) sessionBuilder.instance).addEvent((EventProto) builder.build());
                    container.ensureMutable();
                    ((SessionContainer) container.instance).addSession((SessionProto) sessionBuilder.build());
                }
            }
        }
    }

    /**
     * A single switch on the tag; every case returns on its own, and the outer catch sends any
     * throwable on through rethrow.
     */
    @Override
    public final void run() {
        try {
            int i = this.type;
            switch (i) {
                case 0:
                    CompletedTask source = (CompletedTask) this.target;
                    // A cancelled source cancels the continuation's completer without calling the
                    // function, so its result is never computed.
                    if (((TaskImpl) source).canceled) {
                        ((TaskContinuation) this.argument).completer.cancel();
                        return;
                    }
                    Object result;
                    try {
                        result = ((TaskContinuation) this.argument).function.apply(source);
                    } catch (ContinuationException e) {
                        // A ContinuationException is unwrapped: its cause is used when the cause
                        // is an Exception, and otherwise the wrapper itself is set as the failure.
                        if (e.getCause() instanceof Exception) {
                            ((TaskContinuation) this.argument).completer.setException((Exception) e.getCause());
                            return;
                        }
                        ((TaskContinuation) this.argument).completer.setException(e);
                        return;
                    } catch (Exception e2) {
                        ((TaskContinuation) this.argument).completer.setException(e2);
                        return;
                    }
                    ((TaskContinuation) this.argument).completer.setResult(result);
                    return;
                case 1:
                    // Case 1 compresses the bitmap to PNG and appends it as an image entry to the
                    // saver's response.
                    ImageSaver saver = (ImageSaver) this.target;
                    Bitmap bitmap = (Bitmap) this.argument;
                    saver.getClass();
                    ByteString2 byteString2 = ByteStrings.EMPTY;
                    ByteStringOutput byteStringOutput = new ByteStringOutput();
                    // PNG is lossless, so the quality value 0 has no effect. Compression runs
                    // before the lock is taken, which keeps the lock held only while the entry is
                    // appended.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteStringOutput);
                    synchronized (saver.lock) {
                        LiteSchemaBase imageContainer = saver.response;
                        LiteSchemaBase imageBuilder = ImageProto.newBuilder();
                        ByteStrings toByteString = byteStringOutput.toByteString();
                        imageBuilder.ensureMutable();
                        ((ImageProto) imageBuilder.instance).setData(toByteString);
                        imageBuilder.ensureMutable();
                        ((ImageProto) imageBuilder.instance).setMimeType("image/png");
                        imageBuilder.ensureMutable();
                        ((ImageProto) imageBuilder.instance).setType(2);
                        ImageProto imageProto = (ImageProto) imageBuilder.build();
                        imageContainer.ensureMutable();
                        ((ImageContainer) imageContainer.instance).addImage(imageProto);
                        return;
                    }
                case 2:
                    // Case 2 reports track metadata of a prepared player when the flag is on and
                    // both listener and player exist, then always completes the frame callback.
                    VideoPlayerView view = (VideoPlayerView) this.argument;
                    MediaPlayer player = (MediaPlayer) this.target;
                    VideoListener listener = view.listener;
                    BooleanFlag flag = FlagHolder.REPORT_PLAYER_METADATA;
                    Registry registry = Registry.DEFAULT;
                    if (((Boolean) registry.thirdHelper.get(flag)) && listener != null && player != null) {
                        MediaPlayer.TrackInfo[] info = null;
                        try {
                            info = player.getTrackInfo();
                        } catch (RuntimeException e2) {
                            AdsGlobals.INSTANCE.services.report("AdMediaPlayerView.reportMetadata", e2);
                        }
                        if (info != null) {
                            HashMap metadata = new HashMap();
                            for (int j = 0; j < info.length; j++) {
                                MediaPlayer.TrackInfo track = info[j];
                                if (track != null) {
                                    // Track type 1 is a video track and 2 an audio track in
                                    // MediaPlayer.TrackInfo. Every track writes into the same map,
                                    // so with two video tracks the later one's values overwrite
                                    // the earlier one's.
                                    switch (track.getTrackType()) {
                                        case 1:
                                            MediaFormat mediaFormat = track.getFormat();
                                            if (mediaFormat != null) {
                                                if (mediaFormat.containsKey("frame-rate")) {
                                                    // The frame rate may be stored as a float or an int;
                                                    // getFloat throws ClassCastException for an int
                                                    // entry, and the int is read instead.
                                                    try {
                                                        metadata.put("frameRate", String.valueOf(mediaFormat.getFloat("frame-rate")));
                                                    } catch (ClassCastException e) {
                                                        metadata.put("frameRate", String.valueOf(mediaFormat.getInteger("frame-rate")));
                                                    }
                                                }
                                                if (mediaFormat.containsKey("bitrate")) {
                                                    // The bit rate is also kept on the view, not just
                                                    // put in the event map.
                                                    view.bitRate = Integer.valueOf(mediaFormat.getInteger("bitrate"));
                                                    metadata.put("bitRate", String.valueOf(view.bitRate));
                                                }
                                                if (mediaFormat.containsKey("width") && mediaFormat.containsKey("height")) {
                                                    int width = mediaFormat.getInteger("width");
                                                    int height = mediaFormat.getInteger("height");
                                                    int widthStringLen = ValueFormatUtils.addStringLength(width, 1);
                                                    int resLen = String.valueOf(height).length();
                                                    // Builds text like 1280x720 for a width of 1280 and
                                                    // a height of 720; the summed length only sizes the
                                                    // builder and does not change the text.
                                                    metadata.put("resolution", new StringBuilder(widthStringLen + resLen).append(width).append("x").append(height).toString());
                                                }
                                                if (mediaFormat.containsKey("mime")) {
                                                    metadata.put("videoMime", mediaFormat.getString("mime"));
                                                }
                                                // The codecs-string key is read only on API 30 and
                                                // up, where MediaFormat defines it; the break here
                                                // leaves the switch just as the one below does.
                                                if (Build.VERSION.SDK_INT >= 30 && mediaFormat.containsKey("codecs-string")) {
                                                    metadata.put("videoCodec", mediaFormat.getString("codecs-string"));
                                                    break;
                                                }
                                            }
                                            break;
                                        case 2:
                                            MediaFormat mediaFormat2 = track.getFormat();
                                            if (mediaFormat2 != null) {
                                                if (mediaFormat2.containsKey("mime")) {
                                                    metadata.put("audioMime", mediaFormat2.getString("mime"));
                                                }
                                                if (Build.VERSION.SDK_INT >= 30 && mediaFormat2.containsKey("codecs-string")) {
                                                    metadata.put("audioCodec", mediaFormat2.getString("codecs-string"));
                                                    break;
                                                }
                                            }
                                            break;
                                    }
                                }
                            }
                            // No event is sent when none of the known keys was found, for example
                            // when every track has a null format.
                            if (!metadata.isEmpty()) {
                                listener.emit("onMetadataEvent", metadata);
                            }
                        }
                    }
                    FrameCallback frameCallback = view.frameCallback;
                    if (frameCallback != null) {
                        frameCallback.complete();
                        return;
                    }
                    return;
                case 3:
                    // Case 3 sends an exception event carrying the message as the extra value, but
                    // only when a frame callback is set.
                    ExoPlayerAdapter adapter = (ExoPlayerAdapter) this.target;
                    String exceptionMessage = (String) this.argument;
                    FrameCallback frameCallback2 = adapter.frameCallback;
                    if (frameCallback2 != null) {
                        frameCallback2.emit("exception", "what", "ExoPlayerAdapter exception", "extra", exceptionMessage);
                        return;
                    }
                    return;
                case 4:
                    AtomicInteger count = GcacheConstants.COUNTER;
                    ((Resources2) this.target).sendEvent("onGcacheInfoEvent", (HashMap) this.argument);
                    return;
                case 5:
                    ((AdWebViewImpl) this.target).handleMessage((String) this.argument);
                    return;
                case 6:
                    GmsgEvent event = (GmsgEvent) this.target;
                    String url = (String) this.argument;
                    EnumFieldKey key = event.key;
                    // Case 6 parses the URL and hands it to the web view's client; without a
                    // client the message is logged and dropped.
                    Uri uri = Uri.parse(url);
                    AdWebViewClient client = ((AdWebViewImpl) key.value).webViewClient;
                    if (client != null) {
                        client.handleUri(uri);
                        return;
                    } else {
                        LogHelper.error("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                        return;
                    }
                case 7:
                    // Case 7 groups configured adapter class names by ad format and runs
                    // initialization on each format's adapter; it must run on the main thread.
                    InitData initData = (InitData) this.target;
                    Runnable runnable = (Runnable) this.argument;
                    AbstractStateHolder.checkMainThread("Adapters must be initialized on the main thread.");
                    HashMap adapterGroups = (HashMap) AdsGlobals.INSTANCE.services.getVersionInfo().getConfig().adapters;
                    if (adapterGroups.isEmpty()) {
                        return;
                    }
                    // The optional runnable runs first; if it throws, the whole pass stops and no
                    // adapter is touched.
                    if (runnable != null) {
                        try {
                            runnable.run();
                        } catch (Throwable th) {
                            LogHelper.isLoggable(5);
                            return;
                        }
                    }
                    // Nothing is initialized until the adapter registry holds a state.
                    if (((AdapterState) ((AtomicReference) initData.adapterRegistry.holder.stateRef).get()) == null) {
                        return;
                    }
                    // Maps each format to its adapter class names, so entries A and B both listing
                    // format rewarded give rewarded mapped to A and B. A format whose entry has no
                    // class name still gets an empty list and is still visited below.
                    HashMap adapterAdUnitMap = new HashMap();
                    for (AdapterGroup adapterGroup : (Collection<AdapterGroup>) adapterGroups.values()) {
                        Iterator it = ((List) adapterGroup.entries).iterator();
                        while (it.hasNext()) {
                            AdapterEntry entry = (AdapterEntry) it.next();
                            String className = entry.className;
                            Iterator it2 = ((List) entry.formats).iterator();
                            while (it2.hasNext()) {
                                String adFormat = (String) it2.next();
                                if (!adapterAdUnitMap.containsKey(adFormat)) {
                                    adapterAdUnitMap.put(adFormat, new ArrayList());
                                }
                                if (className != null) {
                                    ((List) adapterAdUnitMap.get(adFormat)).add(className);
                                }
                            }
                        }
                    }
                    // One empty JSON config object is shared by every createAdapter call in the
                    // loop.
                    JSONObject jsConfig = new JSONObject();
                    for (Map.Entry entry2 : (Set<Map.Entry>) adapterAdUnitMap.entrySet()) {
                        String format = (String) entry2.getKey();
                        try {
                            AdRequestCallbacks callbacks = initData.adapterFactory.createAdapter(format, jsConfig);
                            if (callbacks == null) {
                                continue;
                            }
                            AdapterWrapper wrapper = (AdapterWrapper) callbacks.wrapper;
                            if (wrapper.isEnabled()) {
                                continue;
                            }
                            AdapterInstance adapterInstance = wrapper.adapter;
                            boolean shouldInitialize;
                            // Throwables from the adapter are wrapped in AdRenderException, so the
                            // per-format catch handles them and the loop continues with the next
                            // format.
                            try {
                                shouldInitialize = adapterInstance.isInitialized();
                            } catch (Throwable th2) {
                                throw new AdRenderException(th2);
                            }
                            if (!shouldInitialize) {
                                continue;
                            }
                            AdConfig adConfig = (AdConfig) callbacks.config;
                            List adUnits = (List) entry2.getValue();
                            Context invokedThis = initData.context;
                            try {
                                // The adapter receives the context wrapped in a LogValue, the
                                // config from the callbacks and the format's class-name list.
                                adapterInstance.initialize(new LogValue(invokedThis), adConfig, adUnits);
                            } catch (Throwable th2) {
                                throw new AdRenderException(th2);
                            }
                            LogHelper.debug(new StringBuilder(String.valueOf(format).length() + 45).append("Initialized rewarded video mediation adapter ").append(format).toString());
                        } catch (AdRenderException e3) {
                            new StringBuilder(String.valueOf(format).length() + 56);
                            LogHelper.isLoggable(5);
                        }
                    }
                    return;
                case 8:
                    ClickUrlBuilder clickUrlBuilder = (ClickUrlBuilder) this.target;
                    Throwable exception = (Throwable) this.argument;
                    // The flag picks which reporter instance handles the failure and the tag the
                    // failure is filed under.
                    BooleanFlag flag2 = FlagHolder.ENABLE_ATTRIBUTION_UPDATE_CHECK;
                    if (((Boolean) Registry.DEFAULT.thirdHelper.get(flag2)).booleanValue()) {
                        ServiceConnectionManager.getInstance(clickUrlBuilder.context).report("AttributionReporting.getUpdatedUrlAndRegisterSource", exception);
                        return;
                    } else {
                        ServiceConnectionManager.getFallbackInstance(clickUrlBuilder.context).report("AttributionReportingSampled.getUpdatedUrlAndRegisterSource", exception);
                        return;
                    }
                case 9:
                    ActiveViewSender sender = (ActiveViewSender) this.target;
                    JSONObject jSONObject = (JSONObject) this.argument;
                    // The JSON is logged in full before being sent under the event name
                    // AFMA_updateActiveView.
                    String jsonString = jSONObject.toString();
                    int jsonLength = jsonString.length();
                    String logMessage = StringBuilderUtils.appendAll(new StringBuilder(jsonLength + 31), "Calling AFMA_updateActiveView(", jsonString, ")");
                    LogHelper.debug(logMessage);
                    sender.bridge.sendEvent("AFMA_updateActiveView", jSONObject);
                    return;
                case 10:
                    ValueValidator validator = (ValueValidator) this.argument;
                    BaseAdView baseAdView = (BaseAdView) this.target;
                    // Only IllegalStateException from loading is reported and swallowed; any other
                    // exception propagates out of run().
                    try {
                        baseAdView.loader.loadAd(validator.store);
                        return;
                    } catch (IllegalStateException e4) {
                        ServiceConnectionManager.getFallbackInstance(baseAdView.getContext()).report("BaseAdView.loadAd", e4);
                        return;
                    }
                case 11:
                    EventEmitter emitter = (EventEmitter) this.target;
                    Object event2 = this.argument;
                    // Any throwable from a listener is reported and swallowed, so one failing
                    // notification does not reach the executing thread.
                    try {
                        emitter.notify(event2);
                        return;
                    } catch (Throwable th3) {
                        AdsGlobals.INSTANCE.services.reportError("EventEmitter.notify", th3);
                        LogHelper.isVerboseEnabled();
                        return;
                    }
                case 12:
                    StateHolder stateHolder = (StateHolder) this.target;
                    Updater updater = (Updater) this.argument;
                    // The updater gets the current state and its result replaces it. A follow-up
                    // task carrying the new state is posted only while the messenger's looper
                    // thread is alive; otherwise the state changes with no notice.
                    Object state = updater.apply(stateHolder.state);
                    stateHolder.state = state;
                    TaskRunnable3 task3 = new TaskRunnable3(stateHolder, state, (byte) 12);
                    HandlerMessenger handlerMessenger = (HandlerMessenger) stateHolder.messenger;
                    if (((HandlerMessenger) handlerMessenger).handler.getLooper().getThread().isAlive()) {
                        ((HandlerMessenger) handlerMessenger).post(task3);
                        return;
                    }
                    return;
                case 13:
                    ViewController controller = (ViewController) this.target;
                    controller.handle((Event) this.argument);
                    return;
                case 14:
                    // Case 14 reschedules work for the presenter's session based on the view
                    // state, and only while a view is attached.
                    ViewPresenter presenter = (ViewPresenter) this.target;
                    ViewGroup visibleChanged = (ViewGroup) this.argument;
                    Session2 session = presenter.session;
                    Scheduler scheduler = presenter.scheduler;
                    ViewState viewState = presenter.state;
                    View view2 = null;
                    // The view is read under the state's lock, but the state checks below run
                    // after the lock is released.
                    synchronized (viewState) {
                        view2 = viewState.view;
                    }
                    if (view2 != null) {
                        // The visibility flag passed to the scheduler only records whether an
                        // argument was given.
                        boolean isVisibleChanged = visibleChanged != null;
                        // States 1 and 2 schedule their own number as text; state 6 schedules 2
                        // then 1 in that order; any other state schedules nothing.
                        if (viewState.getState() == 2 || viewState.getState() == 1) {
                            String s = String.valueOf(viewState.getState());
                            scheduler.schedule(session.sessionId, s, isVisibleChanged);
                            return;
                        } else if (viewState.getState() == 6) {
                            String id = session.sessionId;
                            scheduler.schedule(id, "2", isVisibleChanged);
                            scheduler.schedule(id, "1", isVisibleChanged);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                case 15:
                    // Case 15 chains a task-returning continuation: failures from the function
                    // reach the completer the same way as in case 0, and otherwise the returned
                    // task is observed.
                    TaskContinuation continuation = (TaskContinuation) this.argument;
                    TaskImpl taskImpl = continuation.completer;
                    CompletedTask task4 = (CompletedTask) this.target;
                    CompletedTask intermediate;
                    try {
                        intermediate = (CompletedTask) continuation.function.apply(task4);
                    } catch (ContinuationException runtimeException) {
                        if (runtimeException.getCause() instanceof Exception) {
                            taskImpl.setException((Exception) runtimeException.getCause());
                            return;
                        } else {
                            taskImpl.setException(runtimeException);
                            return;
                        }
                    } catch (Exception e22) {
                        taskImpl.setException(e22);
                        return;
                    }
                    // A continuation returning null fails through onFailure with a
                    // NullPointerException instead of leaving the completer pending.
                    if (intermediate == null) {
                        continuation.onFailure(new NullPointerException("Continuation returned null"));
                        return;
                    }
                    // The continuation is registered for success, for failure and through a
                    // completion wrapper, all on the direct executor; dispatch is called only
                    // after every listener is in place.
                    DirectExecutor2 directExecutor = ExecutorsHolder.DIRECT;
                    intermediate.addOnSuccessListener(directExecutor, continuation);
                    intermediate.addOnFailureListener(directExecutor, continuation);
                    TaskImpl taskImpl2 = (TaskImpl) intermediate;
                    TaskListenerWrapper taskListenerWrapper = new TaskListenerWrapper(directExecutor, continuation);
                    taskImpl2.listeners.addListener(taskListenerWrapper);
                    taskImpl2.dispatch();
                    return;
                case 16:
                    ((ContextProviderField) this.target).handler.handle(null, (String) this.argument);
                    return;
                case 17:
                    // Case 17 parses the marker JSON, starts one timed initialization per adapter
                    // key under initializer_settings.config, and reports the combined result when
                    // every future finishes.
                    AdapterInitializer initializer = (AdapterInitializer) ((InitHolder) this.target).initializer;
                    String marker = (String) this.argument;
                    Context context = initializer.context;
                    InitTracker tracker = InitTracker.create(context, 5);
                    tracker.begin();
                    try {
                        ArrayList futures = new ArrayList();
                        JSONObject config = new JSONObject(marker).getJSONObject("initializer_settings").getJSONObject("config");
                        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                            String adapterName = keys.next();
                            InitTracker adapterTracker = InitTracker.create(context, 5);
                            adapterTracker.begin();
                            adapterTracker.recordAdapter(adapterName);
                            Object callbackKey = new Object();
                            SignalCallback signalCallback = new SignalCallback();
                            BooleanFlag flag3 = FlagHolder.ADAPTER_TIMEOUT;
                            // Each adapter gets a future that fails after the ADAPTER_TIMEOUT
                            // flag's number of seconds unless its signal callback completes first.
                            FutureValue createFuture = FutureUtils.withTimeout(signalCallback, (Long) Registry.DEFAULT.thirdHelper.get(flag3), TimeUnit.SECONDS, initializer.timeoutExecutor);
                            initializer.statsLogger.recordStart(adapterName);
                            initializer.tracker.trackStart(adapterName);
                            AdsGlobals.INSTANCE.getClass();
                            // The same start time and key go to the completion callback and to the
                            // error logger, so both measure from the same moment.
                            long startTimestamp = SystemClock.elapsedRealtime();
                            createFuture.addListener(new AdapterCallback(startTimestamp, callbackKey, adapterName, signalCallback, initializer, adapterTracker), initializer.listenerExecutor);
                            futures.add(createFuture);
                            AdapterInfoHolder logger = new AdapterInfoHolder(startTimestamp, callbackKey, adapterName, signalCallback, initializer, adapterTracker);
                            JSONObject adapterConfig = config.optJSONObject(adapterName);
                            ArrayList params = new ArrayList();
                            // A config entry such as format banner with data k=v becomes one
                            // parcel holding a bundle with k set to v and the format banner. A
                            // missing format gives an empty string, and a missing data object
                            // gives an empty bundle.
                            if (adapterConfig != null) {
                                try {
                                    JSONArray data = adapterConfig.getJSONArray("data");
                                    for (int i2 = 0; i2 < data.length(); i2++) {
                                        JSONObject item = data.getJSONObject(i2);
                                        String format2 = item.optString("format", "");
                                        JSONObject meta = item.optJSONObject("data");
                                        Bundle bundle = new Bundle();
                                        if (meta != null) {
                                            for (Iterator<String> keys2 = meta.keys(); keys2.hasNext(); ) {
                                                String key2 = keys2.next();
                                                bundle.putString(key2, meta.optString(key2, ""));
                                            }
                                        }
                                        params.add(new StringBundleParcel(bundle, format2));
                                    }
                                } catch (JSONException ignored) {
                                }
                            }
                            // The status is reset for this adapter before it is created, so a
                            // creation failure below leaves this reset status in place.
                            initializer.updateStatus(adapterName, 0, "", false);
                            try {
                                AdapterWrapper adapter2 = initializer.adapterFactory.createAdapter(adapterName, new JSONObject());
                                // Creation happens on this thread, while initialization runs on
                                // the init executor with the parsed parameters.
                                initializer.initExecutor.execute(new AdapterRunnable(initializer, adapterName, logger, adapter2, params, (byte) 4, false));
                            } catch (AdRenderException e) {
                                try {
                                    String error = "Failed to create Adapter.";
                                    BooleanFlag flag4 = FlagHolder.INCLUDE_ERROR_MESSAGE;
                                    // The exception message is added to the logged error only when
                                    // the flag is on; the length sum only sizes the builder.
                                    if (((Boolean) Registry.DEFAULT.thirdHelper.get(flag4)).booleanValue()) {
                                        String message = e.getMessage();
                                        error = new StringBuilder(String.valueOf(message).length() + 26).append(error).append(" ").append(message).toString();
                                    }
                                    logger.logError(error);
                                } catch (RemoteException remoteException) {
                                    LogHelper.checkErrorLevel();
                                }
                            }
                        }
                        // The aggregate future combines every per-adapter future, and the runner
                        // starts the follow-up task on the listener executor when that aggregate
                        // finishes.
                        FutureValue aggregate = FailureList.of(futures);
                        ContextSignalTask task5 = new ContextSignalTask((byte) 9, initializer, tracker, false);
                        Executor2 executor = initializer.listenerExecutor;
                        AdapterRunner runner = new AdapterRunner(aggregate, false, false);
                        runner.listener = new AdapterRunnerListener(runner, task5, executor);
                        runner.run();
                        return;
                    } catch (JSONException e5) {
                        LogHelper.isVerboseEnabled();
                        initializer.tracker.trackError("MalformedJson");
                        StatusLogger logger2 = initializer.statsLogger;
                        synchronized (logger2) {
                            // The status event is appended under the logger's lock and only when
                            // status logging is enabled.
                            BooleanFlag flag5 = FlagHolder.ADAPTER_STATUS_LOGGING;
                            if (((Boolean) Registry.DEFAULT.thirdHelper.get(flag5)).booleanValue()) {
                                HashMap report = logger2.newEventMap();
                                report.put("action", "aaia");
                                report.put("aair", "MalformedJson");
                                logger2.events.add(report);
                            }
                        }
                        initializer.errorSink.accept(e5);
                        AdsGlobals.INSTANCE.services.report("AdapterInitializer.updateAdapterStatus", e5);
                        ClientFactory2 factory = initializer.monitor;
                        tracker.setError(e5);
                        tracker.setStatus(false);
                        factory.sendResult(tracker.build());
                        return;
                    }
                case 18:
                    // Case 18 passes the initializer's built result to the binder; a
                    // RemoteException is only logged.
                    AdapterCallbackBinder binder = (AdapterCallbackBinder) this.argument;
                    AdapterInitializer initializer2 = (AdapterInitializer) this.target;
                    try {
                        binder.onAdapterInitialized(initializer2.buildResult());
                        return;
                    } catch (RemoteException remoteException) {
                        LogHelper.checkErrorLevel();
                        return;
                    }
                case 19:
                    AdOverlay overlay = (AdOverlay) this.target;
                    // Case 19 unwraps the view from the error parcel and adds it to the overlay's
                    // container.
                    View errorInfo = (View) LogValue.unwrapView((AdErrorParcel) this.argument);
                    overlay.container.addView(errorInfo);
                    return;
                case 20:
                    BooleanFlag flag6 = FlagHolder.ENABLE_VIEW_VISIBILITY_CHECK;
                    // The view is tracked only when both the flag and the shared enabled switch
                    // are on.
                    if (((Boolean) Registry.DEFAULT.thirdHelper.get(flag6)).booleanValue() && StringUtil.instance.enabled) {
                        View view3 = (View) this.argument;
                        ((ViewabilityTracker) this.target).trackView(view3);
                        return;
                    }
                    return;
                case 21:
                    ViewabilityManager viewabilityManager = (ViewabilityManager) this.target;
                    View hiddenView = (View) this.argument;
                    ViewListener hiddenListener = ViewListener.NOT_VISIBLE;
                    // Every tracker not marked hidden is told the view is not visible, and the
                    // default listener is always told after them.
                    for (ViewabilityTracker individualTracker : (Collection<ViewabilityTracker>) viewabilityManager.trackers.values()) {
                        if (!individualTracker.isHidden) {
                            individualTracker.listener.onVisibilityChanged(hiddenView, hiddenListener);
                        }
                    }
                    viewabilityManager.defaultListener.onVisibilityChanged(hiddenView, hiddenListener);
                    return;
                case 22:
                    // Case 22 registers a fresh connectivity-change receiver for the host on the
                    // context given as argument.
                    IntentFilter filter2 = new IntentFilter();
                    filter2.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    ConnectivityReceiver receiver = new ConnectivityReceiver((ConnectivityHost) this.target, (byte) 6);
                    ((Context) this.argument).registerReceiver(receiver, filter2);
                    return;
                case 23:
                    ((ResponseSink) ((ScopeHolder) ((AdPipeline) ((GameOverBinding) this.target).config).delegate).delegate).accept((ResponseInfo) this.argument);
                    return;
                case 24:
                    ResponseListener listener2 = (ResponseListener) this.target;
                    ResponseInfo info2 = (ResponseInfo) this.argument;
                    listener2.sink.accept(info2);
                    return;
                case 25:
                    ((ResponseRouter) ((GameOverBinding) this.target).config).sink.accept((ResponseInfo) this.argument);
                    return;
                case 26:
                    // Resources in the try block close in reverse order, so the descriptor's
                    // output stream closes before the input.
                    ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) this.argument;
                    InputStream stream = (InputStream) this.target;
                    // Copies the input into the descriptor; both streams are closed, I/O errors are ignored.
                    try (InputStream input = stream;
                            OutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(fileDescriptor)) {
                        CardFormatter.copyStream(input, output, false);
                    } catch (IOException ignored) {
                    }
                    return;
                case 27:
                    initCuiMonitor();
                    return;
                case 28:
                    // Case 28 tells the remote side that a preload failed; with no binder the call
                    // is skipped.
                    PreloadRequest preloadRequest = (PreloadRequest) this.argument;
                    ResponseInfo info3 = (ResponseInfo) this.target;
                    BinderProxyBase proxy = preloadRequest.binder;
                    if (proxy != null) {
                        try {
                            String adUnitId = preloadRequest.adUnitId;
                            // The ad unit id is written before the response info, and the parcel
                            // is read back in the order written. Transaction code 3 selects the
                            // remote method.
                            Parcel parcel = proxy.obtainParcel();
                            parcel.writeString(adUnitId);
                            ParcelWriter.writeResponseInfo(parcel, info3);
                            proxy.transact(parcel, 3);
                            return;
                        } catch (RemoteException e) {
                            LogHelper.warn("Failed to call onAdFailedToPreload");
                            return;
                        }
                    } else {
                        return;
                    }
                default:
                    // Any tag without its own case dispatches a touch event to the collector.
                    SignalCollector2 collector2 = (SignalCollector2) this.target;
                    MotionEvent event3 = (MotionEvent) this.argument;
                    try {
                        collector2.dispatchTouchEvent(event3);
                        return;
                    } finally {
                        // The event is recycled even when dispatch throws, so whoever posts this
                        // task must not use the MotionEvent again.
                        if (event3 != null) {
                            event3.recycle();
                        }
                    }
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // Rethrows any throwable unchecked, without declaring it.
    private static<T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) th;
    }
}
