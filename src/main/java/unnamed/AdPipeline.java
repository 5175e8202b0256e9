/*
 * Holds six untyped fields whose roles depend on which constructor built the instance, so each
 * method only works on an instance set up for it. The byte constructor either fills drawable-id
 * tables that getTintList searches, or, for 7, creates the lock object that initialize,
 * connectRemote, queryRemote and release share. For that connection path, initialize must store a
 * context before connectRemote will build a client, and release clears the client so a later
 * connectRemote can build a new one. The PipelineContext constructor wraps a future that copyWith
 * and withTimeout replace in new instances; startLoad then turns it into a running task. loadAd,
 * the two database callbacks and createSession each read the fields given to the six-argument
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.graphics.ColorUtils;

import com.google.common.util.concurrent.ListenableFuture;

import com.briteren.android.bridge.R;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdPipeline implements SnapshotListener, SessionFactory2
{
    /**
     * None of the six fields has a fixed type: each method casts them to the roles its constructor
     * set, so calling a method on an instance built for another role throws ClassCastException or
     * NullPointerException.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    
    /**
     * Pipeline constructor: a null resolver throws NullPointerException at once, and the resolver
     * goes into sixth so copyWith, withTimeout and startLoad can reach its executor, scheduler and
     * listener.
     */
    public AdPipeline(final PipelineContext resolver, final Object input, final String name, final ListenableFuture upstream, final List steps, final ListenableFuture future) {
        this.sixth = Objects.requireNonNull(resolver);
        this.first = input;
        this.second = name;
        this.third = upstream;
        this.fourth = steps;
        this.fifth = future;
    }
    
    /**
     * Stores the arguments positionally; onSuccess, onFailure, loadAd and createSession each
     * expect their own types in these slots.
     */
    public AdPipeline(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
    
    /**
     * Any byte other than 7 builds the tint lookup tables; 7 leaves fourth, fifth and sixth null,
     * which is the idle state initialize and connectRemote test for.
     */
    public AdPipeline(byte b) {
        switch (b) {
            default: {
                this.first = new int[] { R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha };
                // Ids in second are tinted with colorControlNormal by getTintList.
                this.second = new int[] { R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha };
                this.third = new int[] { R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl };
                this.fourth = new int[] { R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult };
                // Ids in fifth get the abc_tint_default color list in getTintList.
                this.fifth = new int[] { R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material };
                // Ids in sixth get the checkable-button color list in getTintList.
                this.sixth = new int[] { R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim };
                break;
            }
            case 7: {
                this.first = null;
                this.second = new FrameReleaseTask(this, (byte)15);
                // Plain monitor that initialize, connectRemote, queryRemote and release all lock
                // on, so connection state in fourth, fifth and sixth changes under one lock.
                this.third = new Object();
                break;
            }
        }
    }
    
    /**
     * Linear scan that returns true on the first match and false after the whole array; for
     * example {5, 9} with n = 9 matches at the second element, and an empty array gives false.
     */
    public static boolean containsId(final int[] array, final int n) {
        for (int length = array.length, i = 0; i != length; ++i) {
            boolean b;
            if (array[i] == n) {
                b = true;
            }
            else {
                b = false;
            }
            if (b) {
                return b;
            }
        }
        return false;
    }
    
    /**
     * Builds four state/color pairs in the order disabled, pressed, focused, default;
     * ColorStateList uses the first matching state set, so the catch-all default must stay last.
     * Pressed and focused both composite colorControlHighlight over the base color; with base 0
     * (transparent, as for borderless buttons) the result is the highlight color itself.
     */
    public static ColorStateList createColorStateList(final Context context, final int baseColor) {
        final int[] array2 = new int[4];
        final int highlight = ThemeColors.getColor(context, R.attr.colorControlHighlight);
        array2[0] = ThemeColors.getDisabledColor(context, R.attr.colorButtonNormal);
        final int[][] array = new int[4][];
        array[0] = ThemeColors.DISABLED_STATES;
        array[1] = ThemeColors.PRESSED_STATES;
        final int pressedColor = ColorUtils.compositeColors(highlight, baseColor);
        array[2] = ThemeColors.FOCUSED_STATES;
        final int focusedColor = ColorUtils.compositeColors(highlight, baseColor);
        array[3] = ThemeColors.DEFAULT_STATES;
        array2[1] = pressedColor;
        array2[2] = focusedColor;
        array2[3] = baseColor;
        return new ColorStateList(array, array2);
    }
    
    /**
     * Builds a three-layer drawable from the full and half star images at a square pixel size read
     * from sizeResId. A star image that is already a BitmapDrawable of exactly that size is
     * reused; otherwise it is drawn into a new ARGB_8888 bitmap of that size.
     */
    public static LayerDrawable createStarRatingDrawable(final ResourceManagerInternal provider, final Context context, final int sizeResId) {
        final int dimensionPixelSize = context.getResources().getDimensionPixelSize(sizeResId);
        final Drawable star = provider.getDrawable(context, R.drawable.abc_star_black_48dp);
        final Drawable halfStar = provider.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable background;
        BitmapDrawable progress;
        if (star instanceof BitmapDrawable && star.getIntrinsicWidth() == dimensionPixelSize && star.getIntrinsicHeight() == dimensionPixelSize) {
            background = (BitmapDrawable)star;
            progress = new BitmapDrawable(background.getBitmap());
        }
        else {
            final Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            star.draw(canvas);
            background = new BitmapDrawable(bitmap);
            progress = new BitmapDrawable(bitmap);
        }
        // Only the progress layer repeats horizontally, so one star bitmap tiles across the bar's
        // width as progress grows.
        progress.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryProgress;
        if (halfStar instanceof BitmapDrawable && halfStar.getIntrinsicWidth() == dimensionPixelSize && halfStar.getIntrinsicHeight() == dimensionPixelSize) {
            secondaryProgress = (BitmapDrawable)halfStar;
        }
        else {
            final Bitmap bitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            final Canvas canvas2 = new Canvas(bitmap2);
            halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStar.draw(canvas2);
            secondaryProgress = new BitmapDrawable(bitmap2);
        }
        final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { background, secondaryProgress, progress });
        // The android background, secondaryProgress and progress ids let a progress-drawing view
        // find each layer by id rather than by index.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }
    
    public static void tintDrawable(final Drawable drawable, final int n, final PorterDuff.Mode mode) {
        // mutate() keeps the color filter off other drawables that share the same constant state;
        // a null mode falls back to ColorFilters.DEFAULT_MODE.
        drawable.mutate().setColorFilter(ColorFilters.create(n, mode == null ? ColorFilters.DEFAULT_MODE : mode));
    }
    
    /**
     * Reads AdsRuntime.instance directly, so the runtime singleton must exist before this is
     * called; the event carries a fixed action and the caller's flow name.
     */
    public static void logNoAdsFallback(final Context context, final String flow) {
        final Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        final AdsRuntime runtime = AdsRuntime.instance;
        final EventReporter reporter = runtime.reporter;
        final String key = runtime.info.key;
        EventReporter.send(context, key, bundle, new FormatHolder(reporter, context, (byte)2));
    }
    
    /**
     * Returns the tint list for a drawable resource id, or null when the id has no tint. Explicit
     * ids are checked first, then the two spinner ids, then the tables in second, fifth and sixth,
     * then the seekbar thumb.
     */
    public final ColorStateList getTintList(final Context context, final int n) {
        if (n == R.drawable.abc_edit_text_material) {
            return HashUtils.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (n == R.drawable.abc_switch_track_mtrl_alpha) {
            return HashUtils.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (n == R.drawable.abc_switch_thumb_material) {
            final int[][] array = new int[3][];
            final int[] array2 = new int[3];
            final ColorStateList thumbColors = ThemeColors.getColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A stateful thumb list supplies its own disabled and default colors; otherwise both
            // come from the colorSwitchThumbNormal attribute. The checked color is
            // colorControlActivated in both branches.
            if (thumbColors != null && thumbColors.isStateful()) {
                array[0] = ThemeColors.DISABLED_STATES;
                array2[0] = thumbColors.getColorForState(array[0], 0);
                array[1] = ThemeColors.CHECKED_STATES;
                array2[1] = ThemeColors.getColor(context, R.attr.colorControlActivated);
                array[2] = ThemeColors.DEFAULT_STATES;
                array2[2] = thumbColors.getDefaultColor();
            }
            else {
                array[0] = ThemeColors.DISABLED_STATES;
                array2[0] = ThemeColors.getDisabledColor(context, R.attr.colorSwitchThumbNormal);
                array[1] = ThemeColors.CHECKED_STATES;
                array2[1] = ThemeColors.getColor(context, R.attr.colorControlActivated);
                array[2] = ThemeColors.DEFAULT_STATES;
                array2[2] = ThemeColors.getColor(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(array, array2);
        }
        if (n == R.drawable.abc_btn_default_mtrl_shape) {
            return createColorStateList(context, ThemeColors.getColor(context, R.attr.colorButtonNormal));
        }
        if (n == R.drawable.abc_btn_borderless_material) {
            return createColorStateList(context, 0);
        }
        if (n == R.drawable.abc_btn_colored_material) {
            return createColorStateList(context, ThemeColors.getColor(context, R.attr.colorAccent));
        }
        // The two spinner ids skip the table lookups and fall through to the spinner tint at the
        // end.
        if (n != R.drawable.abc_spinner_mtrl_am_alpha && n != R.drawable.abc_spinner_textfield_background_material) {
            if (containsId((int[])this.second, n)) {
                return ThemeColors.getColorStateList(context, R.attr.colorControlNormal);
            }
            if (containsId((int[])this.fifth, n)) {
                return HashUtils.getColorStateList(context, R.color.abc_tint_default);
            }
            if (containsId((int[])this.sixth, n)) {
                return HashUtils.getColorStateList(context, R.color.abc_tint_btn_checkable);
            }
            if (n == R.drawable.abc_seekbar_thumb_material) {
                return HashUtils.getColorStateList(context, R.color.abc_tint_seek_thumb);
            }
            return null;
        }
        return HashUtils.getColorStateList(context, R.color.abc_tint_spinner);
    }
    
    /**
     * Only the first non-null context is kept, as its application context so no shorter-lived
     * context is held; later calls return inside the lock. Two flags then choose between
     * connecting now, posting a ConnectTask to the background queue, or not connecting.
     */
    public final void initialize(final Context context) {
        if (context == null) {
            return;
        }
        synchronized (this.third) {
            if (this.fifth != null) {
                return;
            }
            this.fifth = context.getApplicationContext();
            if ((Boolean)FlagsHolder.instance.store.get(ConfigKeys.CONNECT_ON_INIT)) {
                this.connectRemote();
            }
            else {
                if (!(Boolean)FlagsHolder.instance.store.get(ConfigKeys.CONNECT_LATER)) {
                    return;
                }
                final ConnectTask connectTask = new ConnectTask(this);
                AdsGlobals.instance.backgroundQueue.post(connectTask);
            }
        }
    }
    
    @Override
    public final void onFailure(final DatabaseFailure failure) {
        // getClass() throws NullPointerException on a null failure before any listener or state is
        // touched.
        failure.getClass();
        ((DbReference)this.first).removeListener(this);
        ObjectHolder.removeAndInvoke((BooleanHolder)this.fourth, (TaskQueue2)this.fifth, (Callback4)this.sixth, null, Request2.dbError);
    }
    
    /**
     * Returns false, and reports the failure through the callback executor, when an app id is
     * required but missing or the ad unit id is null. Otherwise it builds the request, starts an
     * asynchronous load, stores it in sixth and returns true, meaning only that the load began.
     */
    public final boolean loadAd(final Result2 result2, final String adUnitId, final Subtype subtype, final LoadListener listener) {
        final ScopeHolder scope = (ScopeHolder)this.fourth;
        final AdEventHub events = (AdEventHub)scope.events;
        final Source source = (Source)this.second;
        if ((Boolean)FlagsHolder.instance.store.get(ConfigKeys.START_RUNTIME_ON_LOAD)) {
            AdsRuntime.ensureStarted();
        }
        final Context context = (Context)this.third;
        // Proceeds either when the environment does not require an app id or when the request
        // already carries one.
        if (!AdsGlobals.instance.environment.requiresAppId(context) || result2.appId != null) {
            if (adUnitId == null) {
                final int level = AdLogger.level;
                AdLogger.error("Ad unit ID should not be null for NativeAdLoader.");
                // Failure is posted to the callback executor, so the listener runs after loadAd
                // has returned false rather than inside it.
                source.callbackExecutor().execute(new FailureNotifier(this, (byte)0));
                return false;
            }
            final boolean testMode = result2.testMode;
            GlobalContext.configure(context, testMode);
            if ((Boolean)FlagsHolder.instance.store.get(ConfigKeys.APPLY_TEST_MODE) && testMode) {
                ((DeviceSignals)source.deviceSignals.get()).setEnabled(true);
            }
            // Only MultiAdSpec subtypes are accepted; any other Subtype throws ClassCastException
            // here.
            final int adCount = ((MultiAdSpec)subtype).adCount;
            // One timestamp is used for both signal keys, so both events record the same instant.
            final Long timestamp = System.currentTimeMillis();
            final Bundle signals = DynamiteLoader.bundleOf(new Pair[] { new Pair<>(SignalKey.PUBLIC_API_CALL.key(), timestamp), new Pair<>(SignalKey.DYNAMITE_ENTER.key(), timestamp) });
            final RequestBuilder requestBuilder = (RequestBuilder)this.first;
            // The shared RequestBuilder in first must have request, signals and count set before
            // build() reads them.
            requestBuilder.request = result2;
            requestBuilder.signals = signals;
            requestBuilder.adCount = adCount;
            final Session2 session = requestBuilder.build();
            final RequestTrace trace = RequestTrace.create(context, RangeUtil.describe(session), 8, result2);
            final AdOptions options = session.options;
            if (options != null) {
                events.applyOptions(options);
            }
            final Source parent = source.parent;
            // Throwaway instance from the no-arg constructor, carrying only context in first and
            // session in second for ScoresBinding.
            final AdPipeline scoreContext = new AdPipeline();
            scoreContext.first = context;
            scoreContext.second = session;
            final ScoresBinding scoresBinding = new ScoresBinding(scoreContext);
            final ListenerRegistry registry = new ListenerRegistry();
            registry.register(events, source.callbackExecutor());
            final Builder builder = new Builder(registry);
            final ValueHolder valueHolder = new ValueHolder((Listener)scope.listener, events.getReporter(), (byte)0);
            final ObjectHolder objectHolder = new ObjectHolder(null, (byte)24);
            final DeviceInfoProvider deviceInfo = new DeviceInfoProvider((byte)13);
            final RtbNativeParams params = new RtbNativeParams(parent, objectHolder, valueHolder, deviceInfo, builder, scoresBinding, new CacheHolder((byte)28), null, null);
            ClientWrapper2 client;
            // A trace client is created only when tracing is enabled; otherwise the binding
            // receives null.
            if (FeatureToggles.tracing.isEnabled()) {
                client = (ClientWrapper2)params.traceProvider.get();
                client.setFormat(8);
                client.setRequestAgent(result2.requestAgent);
                client.setContentUrl(result2.contentUrl);
            }
            else {
                client = null;
            }
            ((LoadCounter)source.loadCounter.get()).add(1);
            final Executor executor = Executors2.direct;
            Check.notNull(executor);
            final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)source.scheduler.get();
            final LoaderFactory loaderFactory = (LoaderFactory)params.loaderProvider.get();
            // The result is delivered through a TaggedRunnable on the direct executor, so it runs
            // on whichever thread completes the task.
            final PipelineTask task = loaderFactory.load(loaderFactory.prepare());
            final ScheduledLoad scheduledLoad = new ScheduledLoad(executor, scheduledExecutorService, task);
            // sixth holds the most recent ScheduledLoad.
            this.sixth = scheduledLoad;
            final GameOverBinding binding = new GameOverBinding(this, (LoadCallback)listener, client, trace, params, (byte)19, false);
            final TaggedHolder holder = new TaggedHolder((byte)1, scheduledLoad, binding, false);
            task.addListener(new TaggedRunnable(task, holder, (byte)0), executor);
            return true;
        }
        final int level = AdLogger.level;
        AdLogger.error("Failed to load the ad because app ID is missing.");
        source.callbackExecutor().execute(new FailureNotifier(this, (byte)1));
        return false;
    }
    
    public final AdPipeline withAdRequest(final AdRequestParams requestParams) {
        // Appends the request-mapping step to a copy through copyWith.
        return this.copyWith(new MappingTask(requestParams, (byte)13));
    }
    
    /**
     * Returns a new instance that keeps the resolver, input, name, upstream and steps but replaces
     * the future with one mapped on the resolver's executor; the receiver is left unchanged, so
     * calls can be chained.
     */
    public final AdPipeline copyWith(final ResultMapper mapper) {
        final PipelineContext resolver = (PipelineContext)this.sixth;
        final ListenableFuture future = (ListenableFuture)this.fifth;
        return new AdPipeline(resolver, this.first, (String)this.second, (ListenableFuture)this.third, (List)this.fourth, FutureTransforms.transform(future, mapper, resolver.executor));
    }
    
    /**
     * Under the shared lock, a non-null proxy in sixth means a connection is available. A
     * RemoteException, or no proxy, yields an empty handle (null, false, false, 0, false) instead
     * of an exception.
     */
    public final ParcelFileHandle queryRemote(final RemoteRequest request) {
        ParcelFileHandle handle;
        synchronized (this.third) {
            if (this.sixth != null) {
                try {
                    final boolean supportsV2 = ((SignalClient)this.fourth).supportsV2();
                    final BinderProxyBase proxy = (SignalServiceProxy)this.sixth;
                    // the transaction code depends on what the connected service supports
                    if (!supportsV2) {
                        final Parcel data = proxy.obtainRequest();
                        ParcelHelper.writeParcelable(data, request);
                        final Parcel reply = proxy.callForReply(data, 1);
                        final ParcelFileHandle result = (ParcelFileHandle)ParcelHelper.readParcelable(reply, ParcelFileHandle.CREATOR);
                        // The reply parcel is recycled only after its handle has been read.
                        reply.recycle();
                        return result;
                    }
                    final Parcel data = proxy.obtainRequest();
                    ParcelHelper.writeParcelable(data, request);
                    final Parcel reply = proxy.callForReply(data, 2);
                    final ParcelFileHandle result = (ParcelFileHandle)ParcelHelper.readParcelable(reply, ParcelFileHandle.CREATOR);
                    reply.recycle();
                    return result;
                }
                catch (RemoteException ex) {
                    final int level = AdLogger.level;
                    AdLogger.logRemoteError();
                    return new ParcelFileHandle(null, false, false, 0L, false);
                }
            }
            handle = new ParcelFileHandle(null, false, false, 0L, false);
        }
        return handle;
    }
    
    /**
     * Disconnects the client if it is connected or connecting, then clears client and proxy so
     * connectRemote can create a new client. The context in fifth is kept, so no new initialize
     * call is needed.
     */
    public final void release() {
        synchronized (this.third) {
            final SignalClient clientWrapper4 = (SignalClient)this.fourth;
            if (clientWrapper4 != null) {
                if (clientWrapper4.isConnected() || ((SignalClient)this.fourth).isConnecting()) {
                    ((SignalClient)this.fourth).disconnect();
                }
                this.fourth = null;
                this.sixth = null;
                Binder.flushPendingCommands();
            }
        }
    }
    
    /**
     * Also one-shot; completes with a payload built from the Integer in second, the Long in third
     * and whether the snapshot has any children.
     */
    @Override
    public final void onSuccess(final Snapshot snapshot) {
        ((DbReference)this.first).removeListener(this);
        final boolean isEmpty = ((IndexedSnapshot)snapshot.children).node.isEmpty();
        ObjectHolder.removeAndInvoke((BooleanHolder)this.fourth, (TaskQueue2)this.fifth, (Callback4)this.sixth, new Payload2((Integer)this.second, (Long)this.third, !isEmpty), Request2.success);
    }
    
    /**
     * Like copyWith, but bounds the future to n seconds on the resolver's scheduler; for example,
     * withTimeout(5) yields a copy whose future is limited to five seconds.
     */
    public final AdPipeline withTimeout(final long n) {
        final PipelineContext resolver = (PipelineContext)this.sixth;
        final ListenableFuture future = (ListenableFuture)this.fifth;
        return new AdPipeline(resolver, this.first, (String)this.second, (ListenableFuture)this.third, (List)this.fourth, FutureTransforms.withTimeout(future, n, TimeUnit.SECONDS, resolver.scheduler));
    }
    
    /**
     * The task name is second when set, otherwise the input's own name, which requires the input
     * to be a LogSource. The start is announced before the upstream and completion listeners are
     * attached, and both listeners run on the background executor.
     */
    public final PipelineTask startLoad() {
        final PipelineContext resolver = (PipelineContext)this.sixth;
        final Object input = this.first;
        final String s = (String)this.second;
        String name;
        if (s == null) {
            name = ((LogSource)input).getName();
        }
        else {
            name = s;
        }
        final ListenableFuture future = (ListenableFuture)this.fifth;
        final PipelineTask task = new PipelineTask(future, input, name);
        resolver.listener.notifyStarted(new TaskNotifier(task, (byte)5));
        ((ListenableFuture)this.third).addListener(new TaskRunnable3(this, task, (byte)26), Executors2.background);
        final FormatHolder formatHolder = new FormatHolder((byte)10, this, task, false);
        task.addListener(new TaggedRunnable(task, formatHolder, (byte)0), Executors2.background);
        return task;
    }
    
    public final void connectRemote() {
        synchronized (this.third) {
            // Does nothing until initialize has stored a context, or while a client already
            // exists, so repeated calls never create two clients.
            if (this.fifth == null || this.fourth != null) {
                return;
            }
            final Writer2 writer = new Writer2(this, (byte)20);
            final ObjectHolder holder = new ObjectHolder(this, (byte)19);
            SignalClient client;
            // The client is built under this instance's monitor as well as the lock in third;
            // these are separate locks.
            synchronized (this) {
                client = new SignalClient((Context)this.fifth, AdsGlobals.instance.threads.getLooper(), writer, holder, (byte)0);
            }
            this.fourth = client;
            client.connect();
        }
    }
    
    /**
     * Returns null, after logging, for an empty version, an unparseable creative type, a video
     * creative without a known events owner, or an inactive SDK; otherwise it returns a handle for
     * a new HTML session. The impression owner is always parsed from the fixed string
     * "javascript".
     */
    @Override
    public final Object createSession() {
        final String version = (String)this.first;
        final CreativeFormat format = (CreativeFormat)this.second;
        final String eventsOwnerName = (String)this.third;
        final WebView webView = (WebView)this.fourth;
        final String contentUrl = (String)this.fifth;
        final ImpressionFormat impressionFormat = (ImpressionFormat)this.sixth;
        if (TextUtils.isEmpty((CharSequence)version)) {
            Logger2.logError("Version is null or empty");
            return null;
        }
        final PartnerInfo partner = new PartnerInfo("Google", version);
        final OwnerType impressionOwner = DeviceInfoProvider.parseOwner("javascript");
        final CreativeType creativeType = DeviceInfoProvider.parseCreativeType(format.toString());
        final OwnerType none = OwnerType.NONE;
        if (impressionOwner == none) {
            final int level = AdLogger.level;
            AdLogger.logWarning("Omid html session error; Unable to parse impression owner: javascript");
            return null;
        }
        if (creativeType == null) {
            final String message = "Omid html session error; Unable to parse creative type: ".concat(format.toString());
            final int level = AdLogger.level;
            AdLogger.logWarning(message);
            return null;
        }
        final OwnerType videoEventsOwner = DeviceInfoProvider.parseOwner(eventsOwnerName);
        // Only video creatives need a known events owner; other creative types accept NONE.
        if (creativeType == CreativeType.VIDEO && videoEventsOwner == none) {
            final String owner = String.valueOf(eventsOwnerName);
            final int level = AdLogger.level;
            AdLogger.logWarning("Omid html session error; Video events owner unknown for video creative: ".concat(owner));
            return null;
        }
        final OmidSessionContext configBuilder4 = new OmidSessionContext(partner, webView, contentUrl, "", SessionKind.HTML);
        final OmidSessionConfig sessionConfig = OmidSessionConfig.create(creativeType, DeviceInfoProvider.parseEventType(impressionFormat.toString()), impressionOwner, videoEventsOwner, true);
        // The activation check comes after configuration is built, so a null here does not mean
        // the inputs were invalid.
        if (!OmidSdk.active) {
            Logger2.logWarning("Method called before OM SDK activation");
            return null;
        }
        // Each session gets a fresh random UUID as its identifier.
        final OmidAdSession adSession = new OmidAdSession(sessionConfig, configBuilder4, UUID.randomUUID().toString());
        return new OmidSessionHandle(adSession, configBuilder4);
    }
    
    /**
     * Leaves every field null; loadAd uses it for its score context.
     */
    public AdPipeline() {
    }
}
