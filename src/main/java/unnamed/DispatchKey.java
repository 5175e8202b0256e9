/*
 * Bundles many small callbacks into one class, where the kind byte fixed at construction chooses
 * what each interface method does. dispatch, and accept(Object), which forwards to it, cast the
 * listener to the type the kind expects and call one method on it. createInstance reads one
 * configuration flag per kind, and accept(Object, Object) sends a binder transaction to a remote
 * service. A kind not named in a switch falls to that switch's default branch. initializeWebView
 * is a static helper that builds a web view under relaxed StrictMode rules.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared implementation whose behaviour is selected by {@link #kind}.
 */
public final class DispatchKey
    implements ProviderRegistry,
        RemoteCall,
        Encodable,
        Factory,
        FutureCallback,
        ListenerCall
{

    public static final DispatchKey KIND_0 = new DispatchKey((byte) 0);
    public static final DispatchKey KIND_5 = new DispatchKey((byte) 5);
    public static final DispatchKey KIND_9 = new DispatchKey((byte) 9);
    public static final DispatchKey KIND_11 = new DispatchKey((byte) 11);
    public static final DispatchKey KIND_13 = new DispatchKey((byte) 13);
    public static final DispatchKey KIND_14 = new DispatchKey((byte) 14);
    public static final DispatchKey KIND_16 = new DispatchKey((byte) 16);
    public static final DispatchKey KIND_17 = new DispatchKey((byte) 17);
    public static final DispatchKey KIND_18 = new DispatchKey((byte) 18);
    public static final DispatchKey KIND_19 = new DispatchKey((byte) 19);
    public static final DispatchKey KIND_20 = new DispatchKey((byte) 20);
    public static final DispatchKey KIND_21 = new DispatchKey((byte) 21);
    public static final DispatchKey KIND_22 = new DispatchKey((byte) 22);
    public static final DispatchKey KIND_23 = new DispatchKey((byte) 23);
    public static final DispatchKey KIND_24 = new DispatchKey((byte) 24);
    public static final DispatchKey KIND_25 = new DispatchKey((byte) 25);
    public static final DispatchKey KIND_26 = new DispatchKey((byte) 26);
    public static final DispatchKey KIND_27 = new DispatchKey((byte) 27);
    public static final DispatchKey KIND_28 = new DispatchKey((byte) 28);
    public static final DispatchKey KIND_29 = new DispatchKey((byte) 29);

    public final byte kind;

    /**
     * Each case makes one call on the listener and returns, so the listener's runtime type must
     * match the kind.
     */
    @Override
    public final void dispatch(Object listener) {
        // Any kind without its own case, such as 29, is treated as a ResumeCallback; a listener of
        // another type then throws ClassCastException.
        switch (kind) {
            case 18:
                ((LoadCallback) listener).onLoaded();
                return;
            case 20:
                ((ClickCallback) listener).onClicked();
                return;
            case 21:
                ((ImpressionCallback) listener).onImpression();
                return;
            case 23:
                ((RemoteAdListener) listener).onAdOpened();
                return;
            case 24:
                ((RemoteAdListener) listener).onAdClosed();
                return;
            case 25:
                ((RemoteAdListener) listener).onAdLeftApplication();
                return;
            case 26:
                {
                    PendingAdRequest request = (PendingAdRequest) listener;
                    // The request's monitor is held for the whole check and report, so a
                    // concurrent call on the same request waits until the delivery or the failure
                    // report finishes.
                    synchronized (request) {
                        AdLoader loader = request.loader;
                        // A ready loader delivers its result; otherwise the error code is read
                        // under the error state's own lock and passed to the failure listener.
                        if (loader.isReady()) {
                            loader.deliver();
                        } else {
                            ErrorState errorState = loader.errorState;
                            RemoteFailureListener failureListener = loader.failureListener;
                            int errorCode;
                            synchronized (errorState) {
                                errorCode = errorState.errorCode;
                            }
                            failureListener.onLoadFailed(errorCode);
                        }
                    }
                    return;
                }
            case 28:
                ((PauseCallback) listener).onPaused();
                return;
            default:
                ((ResumeCallback) listener).onResumed();
                return;
        }
    }

    @Override
    public final Provider[] getProviders() {
        AtomicInteger counter = WebViewRegistry.NEXT_ID;
        return new Provider[]{new DefaultProvider(), new FallbackProvider()};
    }

    // As a call on each listener of a ByteBase.
    @Override
    public final void accept(Object listener) {
        dispatch(listener);
    }

    public DispatchKey(byte kind) {
        this.kind = kind;
    }

    /**
     * WebViewFlags.initialize runs before the creator is built. Any Throwable from construction or
     * creation, checked or unchecked, comes back wrapped in WebViewInitException with the original
     * as its cause.
     */
    public static final AdWebView initializeWebView(AdSizeSpec adSize, Context context, String name,
            SignalSource signals, SdkVersion version, ClickHandler clickHandler, AdManagerBridge manager,
            EventTracker eventTracker, RequestConfig requestConfig, AdResponse response, AdConfig adConfig,
            ImpressionReporter impressionReporter, ClickReporter clickReporter, ConsentInfo consent,
            boolean enableJavascript, boolean enableDebug) throws WebViewInitException {
        WebViewFlags.initialize(context);
        try {
            WebViewCreator creator = new WebViewCreator(adSize, context, name, signals, version, clickHandler,
                    manager, eventTracker, requestConfig, response, adConfig, impressionReporter, clickReporter,
                    consent, enableJavascript, enableDebug);
            // The thread's current policy is copied and loosened to allow disk reads and writes
            // only around createInstance; the finally block restores it even when creation throws.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            Object result;
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                        .permitDiskWrites().build());
                result = creator.createInstance();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            return (AdWebView) result;
        } catch (Throwable e) {
            throw new WebViewInitException("Webview initialization failed.", e);
        }
    }

    @Override
    public final void accept(Object factory, Object callback) throws RemoteException {
        ResultCallback resultCallback = (ResultCallback) callback;
        ServiceClient client = (ServiceClient) factory;
        client.getClass();
        try {
            RemoteProxy proxy = (RemoteServiceProxy) client.getService();
            ResultStub stub = new ResultStub(resultCallback, (byte) 3);
            Parcel parcel = proxy.obtainData();
            int marker = ParcelCompat.MARKER;
            parcel.writeStrongBinder(stub);
            parcel.writeInt(0);
            proxy.transact(parcel, 6001);
            return;
        } catch (SecurityException e) {
            CallbackUtils.reportSecurityFailure(resultCallback);
            return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        ((CompletionTarget) result).complete();
    }

    @Override
    public final void onFailure(Throwable e) {}

    @Override
    public final Object createInstance() {
        switch (this.kind) {
            // Boxes the flag value into a new Boolean object rather than a cached one.
            case 0:
                {
                    ServiceFlags flags = (ServiceFlags) ServiceFlagsHolder.INSTANCE.supplier.value;
                    boolean booleanValue = (Boolean) ServiceFlags.ENABLED.get();
                    return new Boolean(booleanValue);
                }
            case 5:
                {
                    List defaults = FlagRegistry.DEFAULTS;
                    UploadFlags flags = (UploadFlags) UploadFlagsHolder.INSTANCE.supplier.value;
                    return (Boolean) UploadFlags.ENABLED.get();
                }
            case 11:
                {
                    List defaults = FlagRegistry.DEFAULTS;
                    MeasurementConfig.SUPPLIER.get();
                    // The long flag value is narrowed by an int cast, so a value outside the int
                    // range wraps instead of being clamped.
                    return (int) ((Long) FlagFactory.INSTANCE.createLong("measurement.store.max_stored_events_per_app", 20, 100000L).get())
                            .longValue();
                }
            case 13:
                {
                    List defaults = FlagRegistry.DEFAULTS;
                    MeasurementConfig.SUPPLIER.get();
                    return (String) FlagFactory.INSTANCE.createString("measurement.sgtm.upload.backoff_http_codes", 49, "").get();
                }
            case 14:
                {
                    List defaults = FlagRegistry.DEFAULTS;
                    MeasurementConfig.SUPPLIER.get();
                    return (Long) FlagFactory.INSTANCE.createLong("measurement.sgtm.upload.retry_max_wait", 57, 7200000L).get();
                }
            case 16:
                {
                    List defaults = FlagRegistry.DEFAULTS;
                    MeasurementConfig.SUPPLIER.get();
                    return (int) ((Long) FlagFactory.INSTANCE.createLong("measurement.sgtm.batch.retry_max_count", 41, -1L).get()).longValue();
                }
            case 17:
                {
                    List defaults = FlagRegistry.DEFAULTS;
                    MeasurementConfig.SUPPLIER.get();
                    return (Long) FlagFactory.INSTANCE.createLong("", 43, 20000L).get();
                }
            case 19:
                {
                    List defaults = FlagRegistry.DEFAULTS;
                    MeasurementConfig.SUPPLIER.get();
                    return (Long) FlagFactory.INSTANCE.createLong("measurement.sgtm.upload.min_delay_after_startup", 55, 5000L).get();
                }
            case 22:
                {
                    List defaults = FlagRegistry.DEFAULTS;
                    MeasurementConfig.SUPPLIER.get();
                    return (Long) FlagFactory.INSTANCE.createLong("measurement.config.cache_time", 5, 86400000L).get();
                }
            // Every kind without a case, including 9 and 29, lands here and reads the
            // measurement.sgtm.upload.min_delay_after_background flag.
            default:
                {
                    List defaults = FlagRegistry.DEFAULTS;
                    MeasurementConfig.SUPPLIER.get();
                    return (Long) FlagFactory.INSTANCE.createLong("measurement.sgtm.upload.min_delay_after_background", 53, 600000L).get();
                }
        }
    }
}
