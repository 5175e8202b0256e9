/*
 * Packs many small, unrelated callbacks into one final class. The constructor picks a byte kind
 * and a single target object, and together they decide what each interface method does. Most
 * methods cast target to the type they need and forward to it. Calling a method on an instance
 * built for a different kind therefore fails with a ClassCastException. Methods shared by several
 * kinds (accept, visit, onSuccess, onFailure) switch on kind. getInstance keeps one lazily built
 * instance over the sign-in store, and transform rewrites a large set of RoundConfig integer
 * fields in place.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.hsdp.HsdpDeepLinkServiceWrapper;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import unnamed.BridgePlayFragment;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class SingletonHolder implements r21, iy0, qi2, l41, vx1, qj1, jy2, il, u63, xc3, fx6, wq3, e11, ByteArrayCallback, lt2, nj4, x97, dw4, v46 {

    /**
     * Written only inside getInstance, under the class lock; it stays null until the first
     * getInstance call.
     */
    public static SingletonHolder instance;
    // Selects which of the merged behaviours an instance performs.
    public final byte kind;
    /**
     * The one object every behaviour acts on. Its runtime type depends on the constructor used: a
     * Handler, a message-info factory, a listener, a result, a sign-in store, a sliced ByteBuffer
     * or any object passed to the (Object, byte) constructor. Each method casts it without
     * checking first.
     */
    public final Object target;

    /**
     * Kind 3 keeps a Handler bound to the main looper. Any other byte falls to the default branch,
     * which builds a composite message-info factory and stores that instead.
     */
    public SingletonHolder(byte b) {
        this.kind = b;
        switch (b) {
            case 3:
                this.target = new Handler(Looper.getMainLooper());
                return;
            default:
                ProtoRuntime runtime = ProtoRuntime.INSTANCE;
                InfoFactory factory;
                // The descriptor-based factory is looked up by reflection, so the code still works
                // when that class is absent. Any failure (missing class, missing method,
                // invocation error) falls back to the shared defaultFactory.
                try {
                    Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    factory = (InfoFactory) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                    factory = defaultFactory;
                }
                // Order matters: the built-in generated factory comes first and the reflective or
                // fallback one second, so the composite presumably consults GENERATED before the
                // other.
                InfoFactory[] factories = {BuiltInInfoFactory.GENERATED, factory};
                CompositeMessageFactory composite = new CompositeMessageFactory();
                composite.factories = factories;
                Charset charset = ProtoCharsets.DEFAULT;
                this.target = composite;
                return;
        }
    }

    /**
     * Only the listener is kept as target under kind 21; the wrapper argument is not stored. A
     * null listener is allowed, because onResult, onStatus and onEvent check for null before
     * forwarding.
     */
    public SingletonHolder(HsdpDeepLinkServiceWrapper wrapper, BundleListener listener) {
        this.kind = (byte) 21;
        this.target = listener;
    }

    /**
     * Kind 28 keeps the settable result that onSuccess and onFailure complete. The loader must be
     * non-null or this throws NullPointerException, but it is not stored.
     */
    public SingletonHolder(VideoLoader loader, SettableResult result) {
        this.kind = (byte) 28;
        this.target = result;
        Objects.requireNonNull(loader);
    }

    /**
     * Lazily creates one shared instance, always from the application context, so a passed
     * Activity is not held by the static field. Later calls return the same object and ignore
     * their context argument.
     */
    public static SingletonHolder getInstance(Context context) {
        SingletonHolder singletonHolder;
        Class<SingletonHolder> cls = SingletonHolder.class;
        synchronized (cls) {
            Context applicationContext = context.getApplicationContext();
            synchronized (cls) {
                if (instance == null) {
                    instance = new SingletonHolder(applicationContext);
                }
                singletonHolder = instance;
            }
        }
        return singletonHolder;
    }

    private final void ignoreError(Throwable e) {
    }

    /**
     * Kind 0: wraps the sign-in store and refreshes it before reading. If a default account id is
     * stored, the options JSON saved under the key built from that id is parsed. The parse result
     * is discarded, and a JSONException is swallowed, so bad stored JSON never stops construction.
     */
    public SingletonHolder(Context context) {
        this.kind = (byte) 0;
        SignInStore store = SignInStore.getInstance(context);
        this.target = store;
        store.refresh();
        String accountId = ((SignInStore) this.target).getString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountId)) {
            String optionsJson = ((SignInStore) this.target).getString(SignInStore.keyFor("googleSignInOptions", accountId));
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.J0(optionsJson);
                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * Kind 12 keeps the config source as target. The two defaults instances are read into locals
     * but never stored.
     */
    public SingletonHolder(ConfigSource source) {
        this.kind = (byte) 12;
        PrimaryDefaults primary = PrimaryDefaults.INSTANCE;
        SecondaryDefaults secondary = SecondaryDefaults.INSTANCE;
        this.target = source;
    }

    /**
     * Fallback factory used by the default constructor branch when the reflective lookup throws.
     */
    public static final BuiltInInfoFactory defaultFactory = new BuiltInInfoFactory((byte) 1);
    public static final EmptyState emptyState = new EmptyState();

    /**
     * Kind 20 keeps a slice, so target has its own position and limit starting at the caller's
     * current position. Example: a buffer at position 10 with limit 100 gives a 90-byte target,
     * and size() then reports 90. Later changes to the caller's position don't move this view.
     */
    public SingletonHolder(ByteBuffer byteBuffer) {
        this.kind = (byte) 20;
        this.target = byteBuffer.slice();
    }

    /**
     * Writes one line to stderr: an ISO-like timestamp, the formatted log site and the message,
     * then flushes. The timestamp is converted from nanoseconds to milliseconds by integer
     * division, so 5,999,999 ns becomes 5 ms. A null site means post-processing has not run, and
     * AppLogger.fail is called instead of printing.
     */
    public static void logSiteError(String message, LogEntry entry) {
        StringBuilder sb = new StringBuilder();
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(entry.timestampNanos / 1000000)));
        sb.append(": logging error [");
        SourceLocation site = entry.site;
        if (site != null) {
            SiteFormatter.append(1, site, sb);
            sb.append("]: ");
            sb.append(message);
            System.err.println(sb);
            System.err.flush();
            return;
        }
        AppLogger.fail("cannot request log site information prior to postProcess()");
    }

    /**
     * General constructor: any kind byte with any target. Used for kinds not covered by the
     * dedicated constructors, such as the WebView factory, ByteBuffer digest, list, bidding
     * controller and RoundConfig behaviours.
     */
    public SingletonHolder(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Each WebView factory method calls the wrapped provider factory and then uses
     * PackageUtils.castTo to present the returned object as the requested boundary interface.
     * target must therefore be a WebViewProviderFactoryBoundaryInterface.
     */
    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) PackageUtils.castTo(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    @Override
    public final ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) PackageUtils.castTo(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getProfileStore());
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) PackageUtils.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    /**
     * Feature names need no interface conversion, so the provider's array is returned as is.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) PackageUtils.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    /**
     * Capacity of the slice, which equals the bytes that remained when the kind-20 constructor
     * sliced the buffer, whatever position later reads leave it at.
     */
    @Override
    public final long size() {
        return ((ByteBuffer) this.target).capacity();
    }

    /**
     * Three cases. Kind 24 marks the ad loader with state 1 when the loaded result has no WebView
     * or a destroyed one, and otherwise changes nothing. Kind 26 reports the held exception's
     * message to a show listener as error code 12. Every other kind hands the held AdEvent to the
     * EventSink passed in.
     */
    @Override
    public final void accept(Object value) {
        byte kind = this.kind;
        Object held = this.target;
        switch (kind) {
            case 24:
                AdLoader loader = (AdLoader) held;
                LoadResult result = (LoadResult) value;
                loader.getClass();
                Resources2 webView = result.webView;
                if (webView == null || webView.isDestroyed()) {
                    loader.state = 1;
                    break;
                }
                break;
            case 26:
                ShowListener listener = (ShowListener) value;
                String message = ((SignalException2) held).getMessage();
                // A null exception message is replaced so the listener always gets non-null text.
                if (message == null) {
                    message = "Internal show error.";
                }
                listener.onError(ErrorFactory.create(12, message, null));
                break;
            default:
                ((EventSink) value).accept((AdEvent) held);
                break;
        }
    }

    /**
     * Scales time by format.rate divided by one million, truncating, then clamps into [0, count -
     * 1]. Example: rate 44100, count 1000, time 10,000 gives 441. Time 1,000,000 gives 44100,
     * clamped to 999, and a negative time gives 0. When count is 0 the upper bound is -1, so the
     * max with 0 still returns 0.
     */
    @Override
    public final long frameIndexAt(long time) {
        AudioFormatInfo format = (AudioFormatInfo) this.target;
        format.getClass();
        String name = Tags.NAME;
        return Math.max(0L, Math.min((time * format.rate) / 1000000, format.count - 1));
    }

    /**
     * Forwards the chosen bid index to the controller's prompt listener. A null listener calls
     * throwUninitialized, and the throw null that follows ensures the method never falls through.
     */
    @Override
    public final void onBidIndex(int i) {
        BidPromptListener listener = ((BiddingController) this.target).bidPromptListener;
        if (listener == null) {
            StringUtil.throwUninitialized("bidPromptListener");
            throw null;
        }
        listener.selectBid(i);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ((ConnectionListener) this.target).onConnectionSuspended(i);
    }

    /**
     * The bundle is dropped; the listener's onConnected takes no arguments.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        ((ConnectionListener) this.target).onConnected();
    }

    /**
     * Builds a new AppComponent each call from the Application held in the ValueHolder; nothing is
     * cached here.
     */
    @Override
    public final Object create() {
        return new AppComponent((Application) ((ValueHolder) this.target).value);
    }

    /**
     * onResult, onStatus and onEvent share one pattern. They do nothing when the listener is null.
     * A RemoteException from the remote side is caught and only triggers
     * LogHelper.checkErrorLevel, so a dead binder never reaches the caller.
     */
    @Override
    public final void onResult(Bundle bundle) {
        BundleListener listener = (BundleListener) this.target;
        if (listener != null) {
            try {
                listener.onResult(bundle);
            } catch (RemoteException e) {
                LogHelper.checkErrorLevel();
            }
        }
    }

    /**
     * Kind 8 collects every visited value into the held list and returns null as the accumulator.
     * Any other kind counts paths that the held PathIndex cannot find. Example: starting from 0
     * over three paths where one is missing, the result is 1. acc must be a non-null Integer or
     * unboxing throws.
     */
    @Override
    public final Object visit(DeltaPath path, Object value, Object acc) {
        byte kind = this.kind;
        Object held = this.target;
        switch (kind) {
            case 8:
                Void ignoredAcc = (Void) acc;
                ((ArrayList) held).add(value);
                return null;
            default:
                Void ignoredValue = (Void) value;
                Integer count = (Integer) acc;
                return ((PathIndex) held).find(path) == null ? count.intValue() + 1 : count.intValue();
        }
    }

    // Mixes the round state in place; the byte arrays are not read.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // Every word is an AND/OR/XOR/NOT mix of earlier words and RoundConfig fields. Several
        // fields, such as y, Z0, S, S1, g, T, e, q, N, c0, l, j, r2 and R0, are read first and
        // later overwritten with a value that still folds in their old content. The output of one
        // call therefore depends on the state left by the previous one, and reordering any
        // assignment changes the results.
        RoundConfig rc = (RoundConfig) this.target;
        int w0 = rc.q1 ^ rc.J0;
        int w1 = rc.O & w0;
        int w2 = rc.q2 ^ w1 | rc.W;
        int w3 = rc.b0 ^ w2 ^ rc.t;
        int w4 = rc.J;
        int w5 = ~w3 & w4;
        int w6 = rc.B;
        int w7 = ~w6;
        int w8 = ~w5 & w4;
        int d = rc.d;
        int w9 = ~w8 & d;
        int w10 = (w8 ^ rc.c) & d;
        int w11 = ~w4 & w3;
        int w12 = w11 ^ w6;
        int w13 = w4 | w11;
        int w14 = d & w13;
        int w15 = w13 & w7;
        int w16 = w4 ^ w15;
        int w17 = rc.o0 ^ w16;
        int l = rc.l;
        int w18 = ~w17 & l;
        int w19 = w11 & w7;
        int w20 = w4 ^ w19;
        int w21 = l | d & w3;
        int w22 = w3 ^ w4;
        int w23 = (w5 & w7 ^ (w22 ^ rc.G0) & d) & l;
        int w24 = w3 | w4;
        int w25 = w16 ^ ~(w24 ^ w15) & d ^ rc.p0;
        int f0 = rc.f0;
        int w26 = w6 | w3;
        int w27 = w6 | w24;
        int w28 = ~f0;
        int w29 = w4 ^ w7 & w3;
        int w30 = w9 ^ w29;
        int w31 = w3 & w4;
        int w32 = w31 ^ rc.R;
        // y is reread and rewritten in one step: the new y is the mixed expression XOR the old y.
        // M follows the same pattern just below.
        int w33 = w12 ^ ~(w3 ^ w27) & d ^ (w10 ^ w32) & l ^ (d & (w24 ^ w27) ^ w18 | f0) ^ rc.y;
        rc.y = w33;
        int w34 = w30 ^ w21 ^ (~(w31 ^ w27) & d ^ w23 | f0) ^ rc.M;
        rc.M = w34;
        int w35 = rc.E;
        rc.G0 = w35 & w34;
        int w36 = w31 ^ w26;
        int w37 = rc.Z0 = w36 ^ w14 ^ ~w30 & l ^ (f0 | w20 ^ (w29 ^ w32 & d) & l) ^ rc.Z0;
        int w38 = w22 ^ w19 ^ d & w36 ^ rc.o2 ^ w25 & w28 ^ rc.S;
        rc.S = w38;
        int w39 = rc.B1;
        int w40 = w39 & w38;
        int a0 = rc.a0;
        int w41 = ~w38;
        int w42 = a0 & w41;
        int w43 = rc.Q0;
        int w44 = ~rc.N1 & w43;
        int w45 = rc.E0 ^ w44;
        int w46 = rc.G1 & w43;
        int w47 = rc.F2 ^ w46;
        int w48 = rc.D;
        int w49 = rc.V1 ^ (w48 | w47) ^ rc.S1;
        rc.S1 = w49;
        int w50 = rc.m1 | w49;
        int r1 = rc.r1;
        int w51 = r1 ^ w50;
        int w52 = rc.p1 & w49;
        int w53 = (rc.W1 ^ w52) & w6;
        int w54 = rc.A1;
        int w55 = ~(w54 ^ (w49 | w4)) & w6;
        int w56 = ~rc.z1;
        int w57 = (rc.V ^ w49 & w56) & w6;
        int w58 = ~rc.n2;
        int w59 = ~(rc.t2 ^ w49 & w58) & w6;
        int w60 = rc.o1 | w49;
        int w61 = ~rc.Z;
        int w62 = rc.K0 ^ w49 & w61;
        int w63 = rc.Q1;
        int w64 = ~w49;
        int h2 = rc.h2;
        int r2 = rc.r2;
        int w65 = ~rc.Y1;
        int w66 = rc.p2 ^ w49 & w65 ^ w59 ^ r2 & ~(w51 ^ (h2 ^ w63 & w64) & w6) ^ rc.g;
        rc.g = w66;
        // Six fields are set from the new M (w34) and g (w66): Q1 = M^g, n2 = M|g, Y1 = n2&~g, p2
        // = g&~M, m1 = M&~g, t2 = g&M. Example: with M = 1100b and g = 1010b, this gives Q1 0110b,
        // n2 1110b, Y1 0100b, p2 0010b, m1 0100b and t2 1000b. Q1 and n2 were read earlier in this
        // call, so those reads saw the previous values.
        int w67 = rc.Q1 = w34 ^ w66;
        int w68 = rc.n2 = w34 | w66;
        int w69 = ~w66;
        int w70 = rc.Y1 = w68 & w69;
        int w71 = ~w34;
        int w72 = rc.p2 = w66 & w71;
        int w73 = rc.m1 = w69 & w34;
        int w74 = w66 & w34;
        rc.t2 = w74;
        int w75 = w66 & ~w74;
        int w76 = w35 & ~w75;
        int w77 = w49 & ~rc.W0;
        int w78 = ~(rc.z0 ^ w77) & w6;
        int w79 = r1 ^ w49 & ~rc.j1 ^ ~(rc.T1 & w64) & w6 ^ r2 & (w60 ^ ~(w49 | rc.M0) & w6) ^ rc.u;
        rc.u = w79;
        int w80 = rc.y1 & w49;
        int w81 = w62 ^ w57 ^ r2 & ~(rc.J2 ^ w80 ^ w55) ^ rc.U;
        rc.U = w81;
        int w82 = h2 ^ w49 ^ w53 ^ r2 & ~(w54 ^ w49 & rc.Q ^ w78) ^ rc.e0;
        rc.e0 = w82;
        int w83 = w33 & w82;
        int w84 = rc.I0;
        int w85 = w82 | w84;
        int w86 = w82 & w84;
        int w87 = w84 & ~w82;
        int w88 = w82 ^ w84;
        int w89 = ~rc.I2 & w43;
        int w90 = w45 ^ (w48 | rc.y2 ^ w89) ^ rc.T;
        rc.T = w90;
        int w91 = w84 & ~w86;
        int g2 = rc.g2;
        int w92 = ~w84;
        int w93 = ~w90 & g2;
        int w94 = rc.L;
        int w95 = w94 | w93;
        int f2 = rc.f2;
        int w96 = ~f2;
        int w97 = rc.M1;
        int w98 = w90 & ~g2;
        int w99 = w90 & ~w98;
        int w100 = w94 | w99;
        int w101 = (w90 ^ w100) & f2;
        int w102 = w99 ^ w94;
        // B0 is read here and only overwritten at the later w133 step, so this line must stay
        // before that assignment.
        int w103 = rc.B0 ^ w102 & w96;
        int w104 = rc.H1;
        int w105 = ~w104;
        int w106 = rc.R0;
        int w107 = w98 ^ w100;
        int w108 = w99 ^ w95;
        int w109 = g2 ^ w90;
        int w110 = w93 ^ f2 & ~(w109 ^ rc.x2) & w105 | w106;
        int w111 = rc.w = w97 ^ w98 ^ (f2 | w102) ^ (w104 | w93 ^ (w94 | w109) ^ w99 & w96) ^ (w106 | w103 ^ w103 & w105)
                ^ rc.w;
        int w112 = w109 ^ w94 ^ f2;
        int w113 = w94 | w90;
        int w114 = g2 ^ w113 ^ w95 & w96 ^ (w104 | f2 & ~(w109 ^ w100)) ^ w110 ^ rc.e;
        rc.e = w114;
        int w115 = w104 | w99 ^ g2 & w90 & ~w94 & w96;
        int v0 = rc.v0;
        int w116 = w114 ^ v0;
        int w117 = w90 & w96;
        int w118 = ~w79 & w114;
        int w119 = ~w118;
        int w120 = w39 & w118;
        int w121 = w39 & w119;
        int w122 = v0 | w114;
        int w123 = ~v0;
        int w124 = w79 ^ w114;
        int w125 = w39 & ~w124;
        int w126 = w79 ^ w125;
        int w127 = ~w114;
        int w128 = w79 & w127;
        int w129 = w39 & w128;
        int w130 = g2 | w90;
        int w131 = w94 | w130;
        int w132 = w90 ^ w131;
        int w133 = w112 ^ w115 ^ (rc.j0 ^ (w104 | w132 ^ w117) | w106) ^ w43;
        // The new y2 (w133) masks a run of fields in turn (n, E2, a1, w1, E1, h0, t0, F1, B0, v2,
        // B2, C0, m0, b2). Each one combines its own old value or another field with w133, so
        // these lines depend on each field still holding its pre-update value when it is read.
        rc.y2 = w133;
        int w134 = w39 & ~w128;
        int w135 = rc.n & w133;
        int m0 = rc.m0;
        rc.n = m0 ^ w135;
        int w136 = rc.E2 & w133;
        int x0 = rc.x0;
        rc.E2 = x0 ^ w136;
        rc.a1 = ~rc.a1 & w133;
        rc.w1 &= w133;
        rc.E1 |= w133;
        int w137 = ~rc.h0;
        int b2 = rc.b2;
        rc.h0 = b2 ^ w133 & w137;
        int w138 = rc.t0 & w133;
        int q0 = rc.q0;
        rc.t0 = q0 ^ w138;
        int w139 = rc.F1;
        int w140 = ~w133;
        rc.F1 = w139 & w140;
        rc.B0 = w133 & ~rc.c1;
        int w141 = w133 & ~rc.v2;
        rc.v2 = rc.C ^ w141;
        rc.B2 = x0 ^ w133 & rc.B2;
        int w142 = w133 & ~rc.C0;
        rc.C0 = rc.A ^ w142;
        rc.m0 = q0 ^ w133 & ~m0;
        rc.b2 = rc.H2 ^ b2 & w133;
        int w143 = w108 ^ (f2 | w90 ^ w113) ^ (w104 | w132 ^ w101)
                ^ (w99 ^ w131 ^ rc.g1 ^ (w104 | w107 ^ (f2 | w130))) & ~w106 ^ rc.q;
        rc.q = w143;
        int w144 = w33 ^ w143;
        int a = rc.a;
        int w145 = ~w143;
        int w146 = a & w145;
        int w147 = w33 | w143;
        int w148 = ~w33;
        int w149 = w143 & w148;
        int w150 = w33 & w145;
        int w151 = ~w149;
        int w152 = w43 & ~rc.a2;
        int w153 = rc.U0 ^ w152 ^ rc.X1 ^ rc.N;
        rc.N = w153;
        int w154 = rc.z2 ^ w153;
        int w155 = rc.F;
        int w156 = w153 & w155;
        int c2 = rc.c2;
        int w157 = rc.Y0 & w153;
        int w158 = rc.X0 ^ w157 ^ rc.c0;
        rc.c0 = w158;
        int w159 = ~c2;
        int t1 = rc.t1;
        int w160 = ~w158;
        int x1 = rc.x1;
        int k2 = rc.k2;
        int w161 = w34 | k2 ^ w158 & a;
        int w162 = x1 ^ w158 & rc.n1;
        int w163 = rc.T0 & w160;
        int w164 = rc.L0;
        int w165 = w156 & w159;
        int w166 = w81 | x1 ^ t1 & w160 ^ (w163 ^ w164) & w71;
        int w167 = w158 & rc.k1;
        int w168 = rc.S0;
        int w169 = w168 ^ w167;
        int w170 = w158 & rc.O1;
        int e1 = rc.e1;
        int w171 = w158 & rc.H0;
        int w172 = rc.I ^ w171 ^ (w34 | e1 ^ w170) | w81;
        int w173 = w158 & ~rc.K;
        int w174 = (rc.D0 ^ w173) & w71;
        int w175 = rc.P1;
        int w176 = ~w81;
        int w177 = w158 & ~rc.V0;
        int w178 = rc.i1 ^ w177 ^ w174 ^ w166 ^ l;
        rc.l = w178;
        // r2 is read earlier through w179's inputs and reassigned here. The w179 stored now is the
        // value the later P, b and q1 masks use.
        int w179 = rc.r2 = rc.f1 ^ w158 & ~w164 ^ (w34 | x1 ^ w158 & w175) ^ w172 ^ r2;
        int w180 = rc.u2 ^ w158 & ~w175;
        int w181 = w158 & ~rc.m2;
        int w182 = e1 ^ w158 ^ (rc.v1 ^ w181 | w34) ^ (w180 ^ (w168 ^ (w158 | rc.d1)) & w71) & w176 ^ rc.j;
        rc.j = w182;
        int w183 = rc.R0 = w162 ^ (k2 ^ w158 & ~rc.F0) & w71 ^ (w169 ^ w161) & w176 ^ w106;
        int w184 = w155 | w153;
        int w185 = c2 | w184;
        int b1 = rc.b;
        int w186 = w184 ^ w165;
        int w187 = ~w186 & b1;
        int w188 = w153 & w159;
        int w189 = w156 ^ w188;
        int w190 = ~(w153 ^ w185) & b1;
        int w191 = w155 ^ w188;
        int g0 = rc.g0;
        int w192 = w114 & w123;
        int w193 = w85 & w92;
        int w194 = rc.l2 ^ g0 & w153 ^ rc.Y;
        rc.Y = w194;
        int w195 = ~b1;
        int w196 = ~w194;
        int w197 = w114 & w196;
        int w198 = w197 & w123;
        int w199 = w194 & w127;
        int w200 = w199 ^ v0;
        int w201 = w114 ^ w194;
        int w202 = v0 | w201;
        int w203 = rc.O0;
        int w204 = w203 & w202;
        int w205 = w114 & w194;
        int w206 = w205 & w123;
        int w207 = ~w205;
        int w208 = v0 | w205;
        int w209 = w114 | w194;
        int w210 = w209 & w123;
        int w211 = w209 ^ w202;
        int w212 = w203 & w211;
        int w213 = v0 | w209;
        int w214 = v0 | w209 & w196;
        int w215 = w114 ^ w210;
        int w216 = w209 ^ w122;
        int w217 = v0 | w194;
        int w218 = w194 & w123;
        int w219 = ~rc.l1 & w153;
        int w220 = rc.Z1 ^ w219 ^ rc.G;
        rc.G = w220;
        int w221 = w91 ^ (w220 | w86);
        int w222 = ~w220;
        int w223 = w85 ^ w87 & w222;
        int w224 = w220 | w91;
        int w225 = w84 & w222;
        int w226 = w82 ^ w225 & w148;
        int w227 = w91 ^ w225;
        int w228 = w86 & w222;
        int w229 = w86 ^ w228;
        int w230 = w220 | w82;
        int s0 = rc.s0;
        int w231 = w88 ^ w33 & ~w224 ^ (w133 | w229 ^ w33 & w220)
                ^ (s0 | (w33 | w227) ^ (w133 | w227 ^ w33 & ~(w85 ^ (w220 | w88)))) ^ w3;
        rc.t = w231;
        int w232 = w88 ^ w225;
        int w233 = w193 ^ w224 ^ w33 & ~w229 ^ (w133 | (w87 ^ w88 & w222) & w148) ^ (s0 | w232 ^ w232 & w148 & w140)
                ^ rc.p;
        rc.p = w233;
        int w234 = w191 & w195;
        int w235 = w189 ^ w190;
        int w236 = w189 & w195;
        int w237 = w193 ^ w225;
        int w238 = w221 ^ w33 & (w82 ^ w228) ^ (w88 ^ (w33 | w229)) & w140 ^ (s0 | w226 ^ (w133 | w237 ^ w83)) ^ w94;
        rc.L = w238;
        int w239 = w86 ^ w220 ^ w33 ^ (w133 | w223 ^ w33 & (w220 | w84))
                ^ (s0 | w237 ^ w237 & w148 ^ (w230 ^ w33 & ~w237) & w140) ^ b1;
        rc.h2 = w239;
        // z1 = h2&j and I = h2|j. Q and Q0 both reduce to j&~h2, so they always end up equal,
        // while W1 takes the opposite case h2&~j.
        rc.Q = ~(rc.z1 = w239 & w182) & w182;
        int w240 = rc.Q0 = ~w239 & w182;
        int w241 = w239 ^ w182;
        int w242 = rc.W1 = w239 & ~w182;
        int w243 = rc.I = w239 | w182;
        int w244 = w155 ^ w153;
        int w245 = w244 & w159;
        int w246 = c2 | w244;
        int d0 = rc.d0;
        int w247 = (w184 ^ w246) & w195;
        int w248 = ~(w153 ^ b1 & (w155 ^ w246)) & d0;
        int w249 = w244 ^ rc.d2;
        int w250 = w186 ^ (b1 | w249);
        int w251 = ~w155 & w153;
        int w252 = ~w251 & w153;
        int w253 = c2 | w252;
        rc.a2 = d0 & (w154 ^ (w252 ^ w253) & w195);
        int w254 = d0 & (w249 ^ b1 & ~w253);
        rc.d1 = c2 | w251;
        rc.d2 = b1 | w251;
        int w255 = w251 ^ rc.A2 | b1;
        int w256 = rc.A0;
        rc.Z1 = w256 | w235 ^ (w154 ^ w255) & d0;
        int w257 = ~(w155 ^ w255) & d0;
        int w258 = b1 & (w252 ^ w246);
        int w259 = ~rc.C1 & w153;
        int w260 = rc.h ^ w259;
        int s = rc.s;
        int w261 = w251 ^ w245 ^ w234;
        int w262 = w114 ^ w134;
        int w263 = w128 ^ w134;
        int w264 = w128 ^ w120;
        int w265 = w118 ^ w129;
        int w266 = w114 ^ w125;
        int w267 = w114 & w119 ^ w121;
        int w268 = w260 ^ s;
        rc.s = w268;
        int w269 = w39 & w268;
        int w270 = w268 ^ w269;
        int w271 = ~w270 & a0;
        int w272 = a0 & ~(w268 ^ w40);
        int w273 = w268 | w38;
        int w274 = ~a0;
        int w275 = w39 & ~w273;
        int w276 = a0 & (w38 ^ w269);
        int w277 = w268 | w129;
        int w278 = w268 & w38;
        int w279 = w39 & w278;
        rc.o2 = w278 ^ w279 ^ w42;
        int w280 = w261 ^ w254;
        int w281 = a0 & w278;
        int w282 = w38 ^ w279;
        int w283 = ~w268;
        int w284 = w38 & w283;
        int w285 = a0 & (w284 ^ w39 & w284);
        int w286 = ~w284;
        int w287 = w38 & w286;
        rc.q0 = w287 ^ w39 ^ a0;
        int w288 = rc.U0 = w273 ^ w39 & w283 ^ a0 & ~(w273 ^ w39);
        int w289 = w266 & w283;
        int w290 = w39 & w286;
        int m1 = rc.m;
        int w291 = w124 & w283;
        int w292 = ~(w134 ^ w289) & m1;
        int w293 = a0 & w268;
        int w294 = w268 & w79;
        int w295 = ~(w267 ^ w291) & m1;
        int w296 = w126 ^ (w268 | w264);
        int w297 = ~(w114 ^ w289) & m1;
        int w298 = m1 & ~(w262 ^ w291);
        int w299 = w268 & w41;
        int w300 = w299 ^ w40;
        int w301 = w300 ^ rc.s2;
        int w302 = w39 & (w38 | w299);
        int w303 = a0 & (w268 ^ w302);
        int w304 = w268 ^ w38;
        int w305 = w304 ^ w39;
        int w306 = w39 & w304;
        rc.z2 = w287 ^ w39 & ~w304 ^ a0 & (w299 ^ w275);
        int w307 = w155 & ~w153;
        rc.T1 = w307;
        int w308 = w307 ^ w185;
        int w309 = d0 & ~(w153 ^ (b1 | w308));
        int w310 = w308 ^ w187 ^ w257;
        int w311 = rc.K1;
        int w312 = w262 ^ w294;
        int w313 = w265 ^ w263 & w283;
        int w314 = w265 ^ w277;
        int w315 = w194 & w207;
        int w316 = w205 ^ w218;
        int w317 = w194 ^ w217;
        int w318 = w315 ^ w214;
        int w319 = w199 ^ w210;
        int w320 = w197 ^ w210;
        int w321 = w201 ^ w208;
        int w322 = w197 ^ w206;
        int w323 = w197 ^ w198;
        int w324 = w114 ^ w122;
        int w325 = w280 ^ w310 & ~w256 ^ w311;
        rc.K1 = w325;
        int w326 = w325 & w196;
        int w327 = w314 ^ w295;
        int w328 = w312 ^ w297;
        int w329 = w37 & ~(w216 ^ w325 & w318 ^ w212);
        int w330 = w328 ^ (w325 | w327) ^ w4;
        rc.J = w330;
        int w331 = w313 ^ w292;
        int w332 = w203 & ~(w205 ^ w192 ^ ~w321 & w325);
        int w333 = w296 ^ w298;
        int w334 = w178 & w330;
        int w335 = ~w330;
        int w336 = w178 & w335;
        int w337 = w330 | w178;
        int w338 = ~w231;
        int w339 = w178 ^ w330;
        int w340 = w330 & ~w178;
        // The lines below rebuild many feedback fields (j1, X, f2, r1, J2, x0, G1, S0, l2, f1, g0,
        // l1, A1, n1, C, k2, u2, A2, V1, F0, W, E0) from the new J, l, f0 and t words. The next
        // call reads them back as inputs.
        int w341 = w330 & ~w340;
        int w342 = w231 | w341;
        rc.j1 = w331 ^ ~w333 & w325 ^ w256;
        rc.X = w328 ^ w325 & w327 ^ rc.X;
        int w343 = w331 ^ w333 & ~w325 ^ f2;
        rc.f2 = w343;
        rc.r1 = w343 & w238;
        int w344 = ~w238;
        int w345 = w203 & ~(w316 ^ ~w324 & w325);
        rc.J2 = rc.x0 = w343 & w344;
        rc.G1 = w343 & ~w183;
        int w346 = w211 ^ w325 & w213;
        int w347 = w321 ^ ~w323 & w325 ^ w332 ^ w37 & ~(v0 ^ w323 & w325 ^ w203 & (w322 ^ w325 & w122)) ^ f0;
        rc.f0 = w347;
        int w348 = w347 & w335;
        int w349 = w231 | w348;
        int w350 = w203 & ~(w317 ^ w320 & w325);
        int w351 = ~w337 & w347 ^ w337;
        int w352 = w347 & w340;
        rc.S0 = w352 ^ (w351 | w231);
        int w353 = w348 & w338;
        int w354 = ~w336 & w347 ^ w339;
        rc.l2 = w354 ^ w353;
        rc.f1 = w341 ^ w347 & w336 ^ (w334 ^ w348) & w338;
        int w355 = w330 | w336;
        int w356 = w201 ^ w192;
        int w357 = w347 & w339;
        int w358 = w330 & w338;
        rc.g0 = w340 ^ w357 ^ w353;
        rc.l1 = w339 ^ w347;
        rc.A1 = w355 ^ w347 & w355 ^ w342;
        rc.n1 = (w330 ^ w357) & w338;
        int w359 = w319 ^ w326 ^ w350;
        int w360 = w245 ^ w258;
        int w361 = w330 ^ w348;
        rc.C = w351 ^ w231 & ~w361;
        rc.k2 = w354 ^ w361 & w338;
        rc.u2 = w231 & ~(rc.x1 = w340 ^ w352);
        int w362 = ~w341 & w347;
        rc.A2 = w334 ^ w362 ^ w349;
        rc.V1 = w362 ^ w339 ^ w358;
        int w363 = w337 ^ w347 & w334;
        rc.F0 = w363 ^ w231;
        rc.W = w363 ^ w231 & ~(~w339 & w347);
        rc.E0 = w339 ^ (w330 ^ w352 | w231);
        int w364 = w359 ^ w37 & ~(w205 ^ ~w315 & w325 ^ w203 & (w322 ^ w116 & w325)) ^ c2;
        rc.x2 = w364;
        int w365 = w356 ^ ~w318 & w325 ^ w204 ^ w329 ^ rc.v;
        rc.v = w365;
        int w366 = w365 | w238;
        int w367 = w365 ^ w238;
        int w368 = w238 & w365;
        int w369 = ~w368 & w238;
        int w370 = ~w365 & w238;
        int w371 = w344 & w365;
        int w372 = w346 ^ w203 & (w215 ^ ~w202 & w325) ^ w37 & ~(w122 ^ (w325 | w200) ^ w345) ^ w104;
        rc.H1 = w372;
        rc.F2 = w372 ^ w233;
        rc.P1 = ~(rc.e1 = ~w372 & w233) & w233;
        rc.M1 = w372 | w233;
        int w373 = rc.O1 = w372 & ~w233;
        int w374 = w143 | w150;
        int w375 = w143 & w151;
        rc.D0 = w233 | w373;
        int w376 = b1 | w307 ^ rc.P;
        int w377 = w360 ^ w309 ^ (w256 | w245 ^ w236 ^ d0 & ~(w307 ^ w376)) ^ rc.i;
        rc.i = w377;
        int w378 = w377 & w148;
        int w379 = ~w375 & w377;
        int w380 = w144 ^ w379;
        int w381 = a & (w143 ^ w377);
        int w382 = a & (w150 ^ w378);
        int w383 = w150 ^ w377;
        int w384 = w143 ^ w378;
        int k0 = rc.k0;
        int w385 = w375 ^ w377 ^ a & ~w384 ^ k0;
        int w386 = w33 ^ w377;
        int w387 = a & w384;
        int w388 = w377 & w33;
        int w389 = a & ~(w147 ^ w388);
        int w390 = w220 & ~(w150 ^ a & ~w383 ^ k0 & (w374 ^ w378 ^ w389));
        int w391 = w384 ^ a & ~(w33 ^ w388);
        int w392 = w391 ^ k0 & ~(w383 ^ a & (w33 ^ w377 & w143)) ^ w220 & ~(w382 ^ k0 & (w377 & w150 ^ a & w383)) ^ w6;
        rc.B = w392;
        int w393 = w149 ^ w379;
        int w394 = w391 ^ (~w150 & w377 ^ w150 ^ a & w386) & ~k0 ^ (w382 ^ (k0 | w393 ^ w389)) & w220 ^ w155;
        rc.F = w394;
        // From x2 (w364) and F (w394): i1 = x2^F, o1 = F&~x2, and X1 and y1 both equal F&x2. H2 =
        // x2&~F, while z0 and D both equal x2|F.
        rc.i1 = w364 ^ w394;
        rc.X1 = ~(rc.o1 = ~w364 & w394) & w394;
        rc.z0 = (rc.H2 = ~w394 & w364) | w394;
        rc.y1 = w394 & w364;
        rc.D = w364 | w394;
        int u0 = rc.u0;
        int w395 = w306 ^ w303;
        int w396 = w284 ^ w302 ^ w281;
        int w397 = w300 ^ (w284 ^ w290) & w274;
        int w398 = w250 ^ w248;
        rc.u0 = w385 ^ (w380 ^ w387 ^ k0 & (w393 ^ w146)) & w220 ^ u0;
        int w399 = w386 ^ w381 ^ k0 & (w377 & w149 ^ a & w378) ^ w390 ^ rc.I1;
        rc.I1 = w399;
        int w400 = ~w399;
        // Fields from v (w365), L (w238) and the new I1 (w399) are set here, using ~I1 as a mask.
        // For example, p1 = L|I1 and M0 = (v|L)^I1.
        rc.g1 = w365 ^ w370 & w400;
        rc.M0 = w366 ^ w399;
        rc.v1 = w399 | w367;
        rc.J0 = w238 & w400 ^ w238;
        int w401 = w366 & w400;
        rc.N1 = w371 ^ w401;
        int w402 = w365 & w400;
        rc.y0 = w365 ^ w402;
        rc.p1 = w238 | w399;
        rc.u1 = w369 ^ w401;
        rc.I2 = w368 ^ w399;
        rc.K = w371 ^ w400 & w368;
        rc.L0 = w368 ^ w402;
        rc.m2 = w370 ^ (w399 | w366);
        int w403 = w398 ^ (w256 | w247 ^ d0 & (c2 ^ w376)) ^ rc.i0;
        rc.i0 = w403;
        rc.V = w74 ^ (w403 | w70) ^ w76;
        int w404 = ~w403;
        int w405 = w73 & w404;
        int w406 = w403 | w34;
        rc.t1 = w406;
        rc.A0 = w68 ^ w68 & w404;
        int w407 = w66 & ~(w395 ^ (w396 | w403));
        int w408 = rc.o & (w67 ^ w406 ^ w35 & (w72 & w404));
        int w409 = w72 ^ (w403 | w74);
        rc.H0 = w409 ^ w35 ^ w408;
        rc.K0 = w111 & ~(w409 ^ w35 & (w66 ^ (w403 | w75)));
        rc.p0 = w111 & ~(w35 & (w34 ^ w406) ^ w405);
        rc.A = w66 & (w301 ^ (w403 | w288));
        rc.s2 = w35 & ~(w70 ^ w405);
        int f1 = rc.f;
        int w410 = w305 ^ w270 & w274;
        int w411 = w270 ^ w271;
        int w412 = w397 ^ (w403 | w284) ^ w66 & ~(w285 ^ w276 & w404) ^ f1;
        rc.f = w412;
        // From f (w412), B (w392) and r2 (w179): Y0 = T0 = f&B, b0 = j0 = f|B, k1 = f^B, c2 =
        // B&~f, V0 = f&~B. P, b and q1 are r2 masked by ~k1, ~c2 and j0.
        rc.Y0 = w412 & w392;
        rc.b0 = w392 | w412;
        rc.P = w179 & ~(rc.k1 = w412 ^ w392);
        int w413 = ~(rc.c2 = ~w412 & w392);
        rc.b = w179 & w413;
        rc.T0 = w413 & w392;
        rc.q1 = w179 & (rc.j0 = w392 | (rc.V0 = w412 & ~w392));
        int w414 = w305 ^ w272 ^ (w282 ^ w293) & w404 ^ w407 ^ rc.r;
        rc.r = w414;
        int w415 = ~w414;
        // r (w414) combines with h2 and j to give the last group of fields, through ~r or r|h2,
        // before h and C1 close the round.
        rc.X0 = w182 ^ w182 & w415;
        rc.R = w243 ^ w241 & w415;
        rc.C2 = w243 ^ (w414 | w182);
        int w416 = w414 | w239;
        rc.U1 = w416;
        rc.q2 = w240 ^ w416;
        rc.o0 = w243 ^ w416;
        rc.c = w414 | w241;
        rc.O = w239 ^ w414;
        rc.W0 = w241 ^ w414;
        rc.G2 = w182 ^ w416;
        rc.N0 = w243 ^ w242 & w415;
        int w417 = w239 & w415;
        rc.h1 = w242 ^ w417;
        rc.R1 = w240 ^ w417;
        rc.h = w410 ^ (w403 | w411);
        rc.C1 = w72 ^ w406;
    }

    /**
     * Never handles an item itself; returning false leaves selection to other handlers.
     */
    @Override
    public final boolean onMenuItemSelected(PanelMenu menu, MenuItem menuItem) {
        return false;
    }

    /**
     * 108 is the panel id passed to the window callback. If the toolbar's overflow menu is
     * showing, the panel is reported closed. Otherwise the callback is asked to prepare panel 0,
     * and the menu is reported opened only when preparation returns true.
     */
    @Override
    public final void onMenuModeChange(PanelMenu menu) {
        ToolbarHost host = (ToolbarHost) this.target;
        boolean overflowShowing = host.toolbarWrapper.toolbar.isOverflowMenuShowing();
        PanelCallback callback = host.windowCallback;
        if (overflowShowing) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    /**
     * Returns a fresh iterator over the held list on each call.
     */
    @Override
    public final Iterator s() {
        return ((List) this.target).iterator();
    }

    /**
     * Kind 28 registers a "/video" message handler on the loaded WebView, passing the pending
     * result inside a ValueHolder, then pauses its timers. A null WebView fails the result with a
     * wrapped exception instead. Any other kind marks the incoming listener done and asks the held
     * session's listener to refresh.
     */
    @Override
    public final void onSuccess(Object value) {
        byte kind = this.kind;
        Object held = this.target;
        switch (kind) {
            case 28:
                Resources2 webView = (Resources2) value;
                SettableResult result = (SettableResult) held;
                if (webView != null) {
                    webView.addMessageHandler("/video", new VideoMessageHandler(new ValueHolder(result, (byte) 0), (byte) 7));
                    webView.pauseTimers();
                    return;
                } else {
                    result.setException(new WrappedException(1, "Missing webview from video view future."));
                    return;
                }
            default:
                Listener2 listener = (Listener2) value;
                listener.done = true;
                ((AdSession) held).listener.notifyUpdate();
                return;
        }
    }

    /**
     * Only kind 28 reacts: it logs and passes the failure to the pending result, so the waiter
     * sees the original throwable. Every other kind ignores failures.
     */
    @Override
    public final void onFailure(Throwable e) {
        switch (kind) {
            case 28:
                int level = LogHelper.level;
                LogHelper.error("Failed to load media data due to video view load failure.");
                ((SettableResult) this.target).setException(e);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStatus(Bundle bundle) {
        BundleListener listener = (BundleListener) this.target;
        if (listener != null) {
            try {
                listener.onStatus(bundle);
            } catch (RemoteException e) {
                LogHelper.checkErrorLevel();
            }
        }
    }

    @Override
    public final void onEvent(Bundle bundle) {
        BundleListener listener = (BundleListener) this.target;
        if (listener != null) {
            try {
                listener.onEvent(bundle);
            } catch (RemoteException e) {
                LogHelper.checkErrorLevel();
            }
        }
    }

    /**
     * Unchecked cast: a non-Card argument throws ClassCastException.
     */
    @Override
    public final Card convert(Object obj) {
        return (Card) obj;
    }

    /**
     * Replaces the published snapshot atomically, so readers of the AtomicReference see either the
     * old or the new snapshot.
     */
    @Override
    public final void publish(Snapshot snapshot) {
        ((AtomicReference) this.target).set(snapshot);
    }

    /**
     * Builds one TrackInfo per track index 0 to group.length - 1, each given the renderer index,
     * the group, the index, the held selector params and supports[index]. supports must have at
     * least group.length entries. Storage starts at 4 slots and grows through Capacity.expand.
     * Example: with 6 tracks, the array grows when the fifth item is added. An empty group yields
     * an empty list.
     */
    @Override
    public final ReadOnlyList createInfos(int i, TrackGroupInfo group, int[] supports) {
        EmptyList empty = ArrayReadOnlyList.EMPTY;
        Checks.checkNonNegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int index = 0;
        int count = 0;
        TrackGroupInfo current;
        for (; index < group.length; group = current) {
            SelectorParams params = (SelectorParams) this.target;
            int rendererIndex;
            TrackInfo info = new TrackInfo(rendererIndex = i, current = group, index, params, supports[index]);
            int length = items.length;
            int next = count + 1;
            int capacity = Capacity.expand(length, next);
            // Copies only when expand reports a larger size, so the existing slots are reused
            // while count stays within the array.
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity);
            }
            items[count] = info;
            index++;
            count = next;
            i = rendererIndex;
        }
        return ArrayReadOnlyList.fromArray(items, count);
    }

    /**
     * Feeds bytes [offset, offset + length) of the shared buffer to every digest. The limit is set
     * before the position so the new position never exceeds the limit. Example: offset 16 and
     * length 32 give limit 48, position 16 and a 32-byte slice. Locking on the source keeps other
     * callers from moving its position between these steps.
     */
    @Override
    public final void feedDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer source = (ByteBuffer) this.target;
        ByteBuffer buffer;
        synchronized (source) {
            int start = (int) offset;
            ((Buffer) source).limit(start + length);
            ((Buffer) source).position(start);
            buffer = source.slice();
        }
        // digest.update consumes the slice, so its position is reset to 0 before each digest;
        // without that, every digest after the first would get no bytes.
        for (MessageDigest digest : digests) {
            ((Buffer) buffer).position(0);
            digest.update(buffer);
        }
    }

    /**
     * A null input completes at once with null. Otherwise the capture session is closed first, its
     * registry is updated with a null old config and the current config, and its completer is
     * completed, in that order. The returned future is already complete with null either way.
     */
    @Override
    public final ResultFuture apply(Object value) {
        SessionInput input = (SessionInput) value;
        SessionHolder holder = (SessionHolder) this.target;
        if (input == null) {
            return ImmediateFutures.of(null);
        }
        CaptureSession session = (CaptureSession) holder.session;
        SessionState state = CaptureSession.INITIAL;
        session.close();
        session.registry.update(null, (SessionConfig) session.config.value);
        session.completer.complete(null);
        return ImmediateFutures.of(null);
    }

    /**
     * Clears the bid manager, then acts only when a prompt is active. In WHEN_DIFFERENT mode, a
     * bid that differs from the current action with no confirmation pending shows a confirmation,
     * refreshes buttons, sets the pending flag and returns. The next call, or an equal bid,
     * submits. Other modes submit at once. Submitting clears the pending action and flag.
     */
    @Override
    public final void onBid(Bid bid) {
        bid.getClass();
        BiddingController controller = (BiddingController) this.target;
        BidManager bidManager = controller.bidManager;
        if (bidManager == null) {
            StringUtil.throwUninitialized("bidManager");
            throw null;
        }
        bidManager.clear();
        BridgePlayFragment listener = controller.bidPromptListener;
        if (listener == null) {
            StringUtil.throwUninitialized("bidPromptListener");
            throw null;
        }
        if (listener.promptActive) {
            if (listener.getConfirmMode() == ConfirmMode.WHEN_DIFFERENT) {
                if (!StringUtil.areEqual(((BidAction) listener.getCurrentAction()).getBid(), bid) && !listener.confirmPending) {
                    listener.showConfirmation();
                    listener.refreshButtons();
                    listener.confirmPending = true;
                    return;
                }
                int seat = listener.getSeat();
                listener.submitAction(new BidAction(seat, listener.getRound().number, bid));
                listener.pendingAction = null;
                listener.confirmPending = false;
                return;
            }
            int seat = listener.getSeat();
            listener.submitAction(new BidAction(seat, listener.getRound().number, bid));
            listener.pendingAction = null;
            listener.confirmPending = false;
        }
    }

    /**
     * Clears any pending bid state, then submits a pass for the listener's own seat. Unlike onBid,
     * this does not check whether a prompt is active.
     */
    @Override
    public final void onPass() {
        BiddingController controller = (BiddingController) this.target;
        BidManager bidManager = controller.bidManager;
        if (bidManager == null) {
            StringUtil.throwUninitialized("bidManager");
            throw null;
        }
        bidManager.clear();
        BridgePlayFragment listener = controller.bidPromptListener;
        if (listener == null) {
            StringUtil.throwUninitialized("bidPromptListener");
            throw null;
        }
        listener.submitPass(listener.getSeat());
    }

    /**
     * Holds both this object's monitor and the store's lock while clearing. apply() writes
     * asynchronously, so the preferences may not be on disk when this returns.
     */
    public final synchronized void clearAll() {
        SignInStore store = (SignInStore) this.target;
        ReentrantLock lock = store.lock;
        lock.lock();
        try {
            store.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Only 200, 204 and 304 count as success; any other status is logged as a failed request. A
     * success status that still carries an IOException is logged the same way and does not mark
     * the deep link as checked. The checked flag is set only once a success arrives with no error.
     */
    @Override
    public final void onResponse(int status, IOException error, byte[] body) {
        ServiceComponent requester = (DeepLinkRequester) this.target;
        if (status == 200 || status == 204 || status == 304) {
            if (error != null) {
                AnalyticsService service = (AnalyticsService) requester.service;
                EventLogger logger = service.logger;
                AnalyticsService.requireLogger(logger);
                logger.warn.logPair("Network Request for Deferred Deep Link failed. response, exception", status, error);
                return;
            }
            AnalyticsService service = (AnalyticsService) requester.service;
            AnalyticsSettings settings = service.settings;
            AnalyticsConfig config = service.config;
            EventLogger logger = service.logger;
            AnalyticsUtils utils = service.utils;
            AnalyticsService.requireComponent(settings);
            settings.deepLinkChecked.set(true);
            // A null or zero-length body is logged as an empty response; the JSON is parsed only
            // when bytes arrived.
            if (body != null && body.length != 0) {
                String response = new String(body);
                try {
                    JSONObject json = new JSONObject(response);
                    String deepLink = json.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        AnalyticsService.requireLogger(logger);
                        logger.verbose.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = json.optString("gclid", "");
                    String gbraid = json.optString("gbraid", "");
                    String adSource = json.optString("gad_source", "");
                    // A missing timestamp defaults to 0.0, which is what storeDeepLink then
                    // receives.
                    double timestamp = json.optDouble("timestamp", 0.0d);
                    Bundle bundle = new Bundle();
                    AnalyticsService.requireComponent(utils);
                    // A link that fails validation is logged, and no gclid bundle is logged and
                    // the link is not stored. With campaign parameters enabled and the app
                    // supported, its URI parameters are still logged as a "_cmp" event marked
                    // "ddp".
                    if (!utils.isValidDeepLink(deepLink)) {
                        AnalyticsService.requireLogger(logger);
                        logger.warn.logTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                        FeatureFlags.init();
                        if (config.isEnabled(null, AnalyticsFlags.CAMPAIGN_PARAMS) && AnalyticsUtils.isSupported(service.getIdentity().getAppId())) {
                            utils.addUriParams(bundle, Uri.parse(deepLink), false);
                            bundle.putString("_cis", "ddp");
                            EventTracker tracker = service.tracker;
                            AnalyticsService.requireService(tracker);
                            tracker.logEvent("auto", bundle, "_cmp");
                        }
                        return;
                    }
                    // gbraid and gad_source are added only when non-empty, while gclid is always
                    // added, even as an empty string.
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(adSource)) {
                        bundle.putString("gad_source", adSource);
                    }
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    FeatureFlags.init();
                    if (config.isEnabled(null, AnalyticsFlags.CAMPAIGN_PARAMS) && AnalyticsUtils.isSupported(service.getIdentity().getAppId())) {
                        utils.addUriParams(bundle, Uri.parse(deepLink), true);
                    }
                    EventTracker tracker = service.tracker;
                    AnalyticsService.requireService(tracker);
                    tracker.logEvent("auto", bundle, "_cmp");
                    // The link is stored only after the "_cmp" event has been logged.
                    utils.storeDeepLink(deepLink, timestamp);
                    return;
                } catch (JSONException e) {
                    EventLogger errorLogger = service.logger;
                    AnalyticsService.requireLogger(errorLogger);
                    errorLogger.error.logValue(e, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
            }
            AnalyticsService.requireLogger(logger);
            logger.verbose.log("Deferred Deep Link response empty.");
            return;
        }
        AnalyticsService service = (AnalyticsService) requester.service;
        EventLogger logger = service.logger;
        AnalyticsService.requireLogger(logger);
        logger.warn.logPair("Network Request for Deferred Deep Link failed. response, exception", status, error);
    }
}
