/*
 * Serves several unrelated roles through one object: each constructor stores a state code and
 * fills primaryRef, secondaryRef and ready, and each method casts those fields to the types its
 * role needs, so a method works only on an instance built by the matching constructor. The roles
 * include a callback queue drained under a lock, a list of pending runnables released once a
 * ScopeHolder can handle a load, a FutureCallback that reports into a ResultCollector, a
 * lock-guarded ListenerRegistry3 for activity lifecycle, string splitting, and retrying a
 * suspended games sign-in.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Binder;

import com.google.common.base.CharMatcher;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class Host implements FutureCallback, TaskContinuation2 {
    /**
     * Fallback ScopeHolder that enqueue tries after the instance's own; once it can handle a load,
     * enqueue adopts it as primaryRef.
     */
    public static ScopeHolder sharedBuilder;

    public byte state;
    public Object primaryRef;
    public Object secondaryRef;
    public boolean ready;

    /**
     * State 7 keeps the background executor and at once schedules a SequentialTask of kind 28 with
     * the context on it; any other state just gets a fresh Object in secondaryRef.
     */
    public Host(Context context, byte i) {
        this.state = i;
        switch (i) {
            case 7:
                Executor executor = ThreadPools.background;
                this.secondaryRef = executor;
                executor.execute(new SequentialTask(this, context, (byte) 28));
                break;
            default:
                this.secondaryRef = new Object();
                break;
        }
    }

    /**
     * Splitter layout, state 11: secondaryRef holds the SplitStrategy, ready the strip flag and
     * primaryRef the trimmer, which copyState and splitToList read back.
     */
    public Host(SplitStrategy delimitedSplitter, boolean shouldStrip, CharMatcher trimmer) {
        this.state = 11;
        this.secondaryRef = delimitedSplitter;
        this.ready = shouldStrip;
        this.primaryRef = trimmer;
    }

    public Host(ObjectHolder objectHolder, Typeface typeface) {
        this.state = 0;
        this.primaryRef = typeface;
        this.secondaryRef = objectHolder;
    }

    public Host(byte i, Object callback, Object obj, boolean z) {
        this.state = i;
        this.primaryRef = callback;
        this.secondaryRef = obj;
        this.ready = z;
    }

    /**
     * Copies the value, enabled flag and target out of the config before calling validate on it.
     */
    public Host(RequestConfig task) {
        this.state = 4;
        this.primaryRef = task.getValue();
        this.ready = task.isEnabled();
        this.secondaryRef = task.getTarget();
        task.validate();
    }

    /**
     * Defaults to no stripping and a trimmer that matches no characters.
     */
    public Host(SplitStrategy delimitedSplitter) {
        this(delimitedSplitter, false, CharMatcher.none());
    }

    /**
     * State 9: setFailed reads the ad unit id from adParams in primaryRef, reportError delivers to
     * the sink in secondaryRef, and ready starts false so the first setFailed reports.
     */
    public Host(ErrorMessages result, AdParams adParams, ResultSink callback) {
        this.state = 9;
        this.primaryRef = adParams;
        this.secondaryRef = callback;
        this.ready = false;
    }

    /**
     * State 3 starts an empty runnable list for enqueue and runPending; 5 and 12 create only the
     * lock object, with the callback deque made later by addCallback; 7 keeps the background
     * executor; any other state nests a state-3 Host in primaryRef, which retryLoad enqueues on.
     */
    public Host(byte i) {
        this.state = i;
        switch (i) {
            case 3:
                this.secondaryRef = new ArrayList();
                break;
            case 5:
                this.primaryRef = new Object();
                this.secondaryRef = null;
                this.ready = false;
                break;
            case 7:
                this.secondaryRef = ThreadPools.background;
                break;
            case 12:
                this.primaryRef = new Object();
                break;
            default:
                this.primaryRef = new Host((byte) 3);
                this.secondaryRef = new ArrayList();
                break;
        }
    }

    /**
     * ready marks a drain in progress, so a second caller returns at once instead of running
     * callbacks alongside the first; a missing queue also returns at once.
     */
    public final void drainCallbacks(PendingTask task) {
        synchronized (this.primaryRef) {
            if (((ArrayDeque) this.secondaryRef) == null || this.ready) {
                return;
            }
            this.ready = true;
        }
        // Each callback is polled under the lock but run outside it, so other threads can add
        // callbacks meanwhile and this loop picks them up; ready is cleared under the same lock as
        // the empty poll, so a callback added afterwards waits for the next call.
        while (true) {
            CompletionListener2 callback;
            synchronized (this.primaryRef) {
                callback = (CompletionListener2) ((ArrayDeque) this.secondaryRef).poll();
                if (callback == null) {
                    this.ready = false;
                    return;
                }
            }
            callback.onComplete(task);
        }
    }

    public final void runPending() {
        ArrayList pending = (ArrayList) this.secondaryRef;
        // A fresh list is swapped in before running, so runnables that enqueue more work land in
        // the new list and are not run in this pass.
        this.secondaryRef = new ArrayList();
        int size = pending.size();
        for (int i = 0; i < size; i++) {
            ((Runnable) pending.get(i)).run();
        }
    }

    public static Host create(CharMatcher trimmer) {
        return new Host(new FieldWriter(trimmer, (byte) 8));
    }

    public final void retryLoad(
            int startIndex,
            PathList pathList,
            Contract contract,
            ArrayList pending,
            Runnable callback) {
        // ready is cleared first; the LoadContinuation carries startIndex, contract, pending and
        // callback, and is queued on the nested Host in primaryRef.
        this.ready = false;
        ((Host) this.primaryRef).enqueue(pathList, pending, new LoadContinuation(this, startIndex, contract, pending, callback));
    }

    /**
     * The callback is queued first in every case. If a load is already running (ready), it just
     * waits; otherwise the current ScopeHolder, then sharedBuilder, is tried, and the first that
     * can handle the request runs all pending callbacks now. With neither, one LoadTask thread
     * starts and ready holds back further threads, so two calls made while it runs queue two
     * callbacks but start one thread.
     */
    public final void enqueue(PathList pathList, ArrayList pending, Runnable callback) {
        ((ArrayList) this.secondaryRef).add(callback);
        if (this.ready) {
            return;
        }
        ScopeHolder scopeHolder = (ScopeHolder) this.primaryRef;
        if (scopeHolder != null && scopeHolder.canHandle(pathList, pending)) {
            runPending();
            return;
        }
        ScopeHolder sharedBuilder2 = Host.sharedBuilder;
        if (sharedBuilder2 != null && sharedBuilder2.canHandle(pathList, pending)) {
            this.primaryRef = Host.sharedBuilder;
            runPending();
            return;
        }
        this.primaryRef = null;
        this.ready = true;
        new Thread(new LoadTask(pathList, pending, this, (byte) 2)).start();
    }

    public final boolean hasPending() {
        return ((ArrayList) this.secondaryRef).size() > 0;
    }

    /**
     * Does nothing once ready is set; the target is refreshed only when updateTypeface reports
     * true.
     */
    public final void applyTypeface(Typeface typeface) {
        if (!this.ready) {
            TypefaceTarget fontHandle = (TypefaceTarget) ((ObjectHolder) this.secondaryRef).value;
            if (fontHandle.updateTypeface(typeface)) {
                fontHandle.refresh(false);
            }
        }
    }

    /**
     * A result that is no longer pending is left alone, so a later failure cannot overwrite it;
     * the collector is finished only when ready is set.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        PendingResult taskCompletionSource = (PendingResult) this.secondaryRef;
        if (!taskCompletionSource.isPending()) {
            return;
        }
        ResultCollector task = (ResultCollector) this.primaryRef;
        taskCompletionSource.setError(throwable);
        taskCompletionSource.setSucceeded(false);
        task.add(taskCompletionSource);
        if (this.ready) {
            task.finish();
        }
    }

    /**
     * Unlike onFailure, no pending check is made before marking success.
     */
    @Override
    public final void onSuccess(Object obj) {
        PendingResult taskCompletionSource = (PendingResult) this.secondaryRef;
        taskCompletionSource.setSucceeded(true);
        ResultCollector task = (ResultCollector) this.primaryRef;
        task.add(taskCompletionSource);
        if (this.ready) {
            task.finish();
        }
    }

    /**
     * ready is set only after a successful setup, so a context that cannot be cast to Application
     * leaves it false and a later call tries again.
     */
    public final void initLifecycle(Context context) {
        synchronized (this.primaryRef) {
            if (!this.ready) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    // Falls back to the given context when it has no application context.
                    applicationContext = context;
                }
                Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
                if (application == null) {
                    LogHelper.warn("Can not cast Context to Application");
                    return;
                }
                ListenerRegistry3 registry = (ListenerRegistry3) this.secondaryRef;
                if (registry == null) {
                    registry = new ListenerRegistry3();
                    this.secondaryRef = registry;
                }
                // The registered flag keeps the registry from being added to the Application
                // twice; the current Activity is recorded only when the context is one.
                if (!registry.registered) {
                    application.registerActivityLifecycleCallbacks(registry);
                    if (context instanceof Activity) {
                        registry.setActivity((Activity) context);
                    }
                    registry.application = application;
                    BooleanFlag delayFlag = FlagHolder.LIFECYCLE_DELAY;
                    registry.lifecycleDelay = (Long) Registry.DEFAULT.thirdHelper.resolve(delayFlag);
                    registry.registered = true;
                }
                this.ready = true;
            }
        }
    }

    /**
     * Creates the deque lazily; adding does not start a drain, which only drainCallbacks does.
     */
    public final void addCallback(CompletionListener2 callback) {
        synchronized (this.primaryRef) {
            ArrayDeque queue = (ArrayDeque) this.secondaryRef;
            if (queue == null) {
                queue = new ArrayDeque();
                this.secondaryRef = queue;
            }
            queue.add(callback);
        }
    }

    public final void addListener(ScreenStateListener listener) {
        // Locks primaryRef, then registry.lock; removeListener takes them in the same order.
        synchronized (this.primaryRef) {
            ListenerRegistry3 registry = (ListenerRegistry3) this.secondaryRef;
            if (registry == null) {
                registry = new ListenerRegistry3();
                this.secondaryRef = registry;
            }
            synchronized (registry.lock) {
                registry.listeners.add(listener);
            }
        }
    }

    public final void release() {
        // Locks on secondaryRef; clearing primaryRef makes later calls do nothing, so the client
        // is disconnected at most once.
        synchronized (this.secondaryRef) {
            ClientWrapper4 client = (ClientWrapper4) this.primaryRef;
            if (client != null) {
                client.disconnect();
                this.primaryRef = null;
                Binder.flushPendingCommands();
            }
        }
    }

    /**
     * Only the first call reports; reportError is also synchronized on this, which the same thread
     * can reenter.
     */
    public final synchronized void setFailed(int errorCode) {
        if (!this.ready) {
            this.ready = true;
            String errorMessage = ErrorMessages.describe(errorCode, ((AdParams) this.primaryRef).adUnitId);
            reportError(new AdErrorInfo(errorCode, errorMessage, "undefined", null, null));
        }
    }

    public final void removeListener(ScreenStateListener listener) {
        synchronized (this.primaryRef) {
            ListenerRegistry3 registry = (ListenerRegistry3) this.secondaryRef;
            if (registry != null) {
                synchronized (registry.lock) {
                    registry.listeners.remove(listener);
                }
            }
        }
    }

    public final Activity getActivity() {
        synchronized (this.primaryRef) {
            ListenerRegistry3 registry = (ListenerRegistry3) this.secondaryRef;
            if (registry == null) {
                return null;
            }
            return registry.activity;
        }
    }

    /**
     * Returns a new splitter Host with the same strategy and strip flag but a whitespace trimmer.
     */
    public final Host copyState() {
        CharMatcher trimmer = CharMatcher.whitespace();
        SplitStrategy delimitedSplitter = (SplitStrategy) this.secondaryRef;
        boolean shouldStrip = this.ready;
        return new Host(delimitedSplitter, shouldStrip, trimmer);
    }

    public final synchronized void reportError(AdErrorInfo responseInfo) {
        BooleanFlag flag = FlagHolder.ERROR_MODE;
        // Code 3 when the ERROR_MODE flag resolves true, otherwise 1.
        int i = true == ((Boolean) Registry.DEFAULT.thirdHelper.resolve(flag)).booleanValue() ? 3 : 1;
        ErrorEvent responseInfo2 = new ErrorEvent(i, responseInfo);
        ((ResultSink) this.secondaryRef).deliver(responseInfo2);
    }

    public final boolean isInitialized() {
        synchronized (this.primaryRef) {
            ListenerRegistry3 registry = (ListenerRegistry3) this.secondaryRef;
            if (registry == null) {
                return false;
            }
            return registry.started.get();
        }
    }

    @Override
    public final String toString() {
        switch (this.state) {
            case 1:
                String suffix = ready ? "" : "";
                return new StringBuilder("http").append(suffix).append("://").append((String) primaryRef).toString();
            default:
                return super.toString();
        }
    }

    public final List splitToList(CharSequence deliminatedSequence) {
        // getClass() rejects null input with a NullPointerException.
        deliminatedSequence.getClass();
        Iterator iterator2 = ((SplitStrategy) this.secondaryRef).iterator(this, deliminatedSequence);
        ArrayList elements = new ArrayList();
        while (true) {
            SplitIterator it = (SplitIterator) iterator2;
            if (!it.hasNext()) {
                // Returns the pieces in order as an unmodifiable list; input that yields no pieces
                // gives an empty list.
                return Collections.unmodifiableList(elements);
            }
            elements.add((String) it.next());
        }
    }

    /**
     * Passes the task through unchanged unless it failed with a StatusException whose status.a
     * equals 20; only then does it log and start one new sign-in, returning that attempt's task.
     */
    @Override
    public final Object mapException(PendingTask task) {
        AuthContext pendingIntentRef = (AuthContext) this.primaryRef;
        SignInRequest googleSignInOptions = (SignInRequest) this.secondaryRef;
        boolean withAvatar = this.ready;
        if (task.isSuccessful()) {
            return task;
        }
        Exception exception = task.getException();
        if (!(exception instanceof StatusException)) {
            return task;
        }
        if (((StatusException) exception).status.a != 20) {
            return task;
        }
        LogUtil.log("GamesAuthenticator", "Service connection suspended during the first sign-in attempt. Trying again.");
        Activity activity = ((ActivityTracker) pendingIntentRef.tracker).getCurrentActivity();
        TaggedHolder2 holder2 = (TaggedHolder2) pendingIntentRef.clientHolder;
        // The new client is built on the current Activity when one is tracked, otherwise on the
        // Application in the client holder, with the same options either way.
        GamesApiClient googleApi = activity != null
                ? new GamesApiClient(activity, null, GamesApiClient.API, (ClientOptions) holder2.secondary, MainThreadScheduler.MAIN, (byte) 3)
                : new GamesApiClient((Application) holder2.primary, null, GamesApiClient.API, (ClientOptions) holder2.secondary, MainThreadScheduler.MAIN, (byte) 3);
        return googleApi.signIn(googleSignInOptions, withAvatar);
    }
}
