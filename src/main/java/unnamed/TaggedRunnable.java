/*
 * A single Runnable that carries many unrelated small tasks. The kind byte is fixed at
 * construction and picks a branch of run(), and primary and extra hold that branch's operands,
 * which the branch casts to the types it expects. Each constructor sets kind and fills the two
 * slots, and the four-argument one puts its first object into extra rather than primary. Branches
 * deliver future results to callbacks, hand work to WorkManager and coroutine dispatcher
 * internals, publish values to LiveData, queues and listeners, route Play services connection
 * errors, and build a JavaScript engine in a WebView. Most branches run once and return; the
 * coroutine worker branch loops over tasks and may resubmit itself, and the sync branch may
 * reschedule itself.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;
import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.briteren.android.cards.layout.BaseCardTableLayout;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.LimitedDispatcher;

/**
 * Runnable whose behaviour is selected by {@code kind}; {@code primary} and {@code extra}
 * hold the operands of the selected task.
 */
public final class TaggedRunnable implements Runnable
{
    /**
     * Values 0 through 28 each have their own case in run(), and any other value takes the default
     * branch, which loads a JavaScript engine; toString() special-cases only 0.
     */
    public final byte kind;
    /**
     * Not final because the coroutine worker branch (kind 6) replaces it with each next task it
     * pulls from the dispatcher, so the same object is reused across tasks.
     */
    public Object primary;
    /**
     * The second operand; final, so it stays the same object for the whole life of the runnable.
     */
    public final Object extra;

    @Override
    public final String toString()
    {
        // Only the callback-delivery kind gets a custom string, built from the simple class name
        // plus the callback in extra; every other kind falls back to Object's default form.
        switch (this.kind)
        {
            default:
                return super.toString();

            case 0:
                FutureCallback callback = (FutureCallback) this.extra;
                return MoreObjects.toStringHelper(TaggedRunnable.class.getSimpleName()).addValue(callback).toString();
        }
    }

    @Override
    public final void run()
    {
        // Each case casts primary and extra to the types it needs, so a runnable built with
        // operands that do not match its kind fails here with a ClassCastException.
        switch (this.kind) {
            case 0: {
                FutureCallback resultCallback = (FutureCallback) this.extra;
                FutureValue future = (FutureValue) this.primary;
                // A future that can report its failure directly is checked first, so a failed
                // future reaches onFailure with its own throwable, without going through getDone
                // and the unwrapping of ExecutionException.
                if (future instanceof FailureAwareFuture) {
                    Throwable failure = ((FailureAwareFuture) future).getFailure();
                    if (failure != null) {
                        resultCallback.onFailure(failure);
                        return;
                    }
                }
                Object value;
                try {
                    // getDone requires the future to be finished already. An ExecutionException is
                    // unwrapped to its cause, and any other throwable, for example the
                    // CancellationException of a cancelled future, goes to onFailure as is.
                    value = Futures.getDone(future);
                } catch (ExecutionException e) {
                    resultCallback.onFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    resultCallback.onFailure(th);
                    return;
                }
                // onSuccess sits outside the try, so an exception thrown by the callback itself
                // propagates to the caller instead of being handed back to the same callback as a
                // failure.
                resultCallback.onSuccess(value);
                return;
            }
            case 1:
                // Throws a RuntimeException built from the stored message and cause, on whichever
                // thread runs this task.
                throw new RuntimeException((String) this.primary, (Throwable) this.extra);
            case 2:
                // remove() returns true only while this task is still registered with the layout,
                // so the wrapped runnable runs at most once, and a task the layout already dropped
                // does nothing.
                if (((BaseCardTableLayout) this.primary).pendingCallbacks.remove(this)) {
                    ((Runnable) this.extra).run();
                    return;
                }
                return;
            case 3:
                // The worker keeps its lock, its constraints-unmet flag and its result future private.
                synchronized (LibraryInternals.field(this.extra, "lock")) {
                    SettableFuture workerFuture = (SettableFuture) LibraryInternals.field(this.extra, "future");
                    // With the unmet-constraints flag set, the worker's future completes with
                    // retry and primary is ignored; otherwise the worker's future follows primary
                    // until it completes.
                    if ((Boolean) LibraryInternals.field(this.extra, "areConstraintsUnmet")) {
                        workerFuture.set(ListenableWorker.Result.retry());
                    } else {
                        workerFuture.setFuture((ListenableFuture) this.primary);
                    }
                }
                return;
            case 4: {
                // A delayed work tracker's runnable: the delay is over, so its immediate scheduler takes the work.
                Logger diagnostics = Logger.get();
                String tag = Logger.tagWithPrefix("DelayedWorkTracker");
                // The scheduler takes an array of specs, so the single WorkSpec from primary is
                // wrapped in a one-element array.
                WorkSpec[] workInfoEntryArr = {(WorkSpec) this.primary};
                diagnostics.debug(tag, "Scheduling work " + workInfoEntryArr[0].id);
                ((Scheduler) LibraryInternals.field(this.extra, "mImmediateScheduler")).schedule(workInfoEntryArr);
                return;
            }
            case 5: {
                ContinuationHolder continuationHolder = (ContinuationHolder) this.primary;
                // The continuation is resumed only when its context is the marker type; otherwise
                // the task does nothing. The value it resumes with is a list built from the
                // holder's ArrayList.
                if (continuationHolder.getContext() instanceof SuspendedMarker) {
                    ScopeHolder scopeHolder = (ScopeHolder) ((Host) this.extra).primaryRef;
                    // getClass() is called only to throw NullPointerException at once if the
                    // holder is null.
                    scopeHolder.getClass();
                    continuationHolder.resumeWith(CollectionUtils.toList((ArrayList) scopeHolder.value));
                    return;
                }
                return;
            }
            case 6: {
                // Counts the tasks this worker has run since it started. It is never reset, so
                // after the sixteenth task every further task repeats the isDispatchNeeded check.
                int count = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.primary).run();
                        } catch (Throwable th) {
                            // A throwing task goes to the coroutine exception handler with an
                            // empty context and the loop goes on, so one failing task does not end
                            // the worker.
                            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                        }
                        // A limited dispatcher's worker: the next queued task, or none (the worker is then released).
                        Runnable runnable = (Runnable) LibraryInternals.call(this.extra, "obtainTaskOrDeallocateWorker");
                        if (runnable == null) {
                            return;
                        }
                        // Reusing this runnable for the next task means a resubmission below
                        // carries that pending task with it.
                        this.primary = runnable;
                        // After 16 tasks in a row, hand the rest back to the dispatcher if it wants it.
                        if (++count >= 16) {
                            LimitedDispatcher taskQueue = (LimitedDispatcher) this.extra;
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) LibraryInternals.field(taskQueue, "dispatcher");
                            if (dispatcher.isDispatchNeeded(taskQueue)) {
                                // Resubmitting this same runnable keeps the worker counted as
                                // running. When the dispatcher runs it again, the loop starts with
                                // primary already holding the task fetched above.
                                dispatcher.dispatch(taskQueue, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Anything that escapes the loop, such as a failure inside
                    // obtainTaskOrDeallocateWorker or dispatch, first lowers the running-worker
                    // count under the allocation lock, then the throwable is rethrown.
                    LimitedDispatcher taskQueue = (LimitedDispatcher) this.extra;
                    synchronized (LibraryInternals.field(taskQueue, "workerAllocationLock")) {
                        ((AtomicIntegerFieldUpdater) LibraryInternals.staticField(LimitedDispatcher.class, "runningWorkers$FU")).decrementAndGet(taskQueue);
                    }
                    throw th;
                }
            }
            case 7: {
                MainThreadTask mainThreadTask = (MainThreadTask) this.extra;
                Object obj = this.primary;
                // A cancelled task, or one that is no longer the loader's current task, only
                // clears itself from the pending slot if it sits there and then starts the next
                // pending load. The current task, if the loader is not released, clears current
                // and publishes its result. Every path marks the task FINISHED.
                boolean cancelled = mainThreadTask.cancelled.get();
                LiveDataLoader loader = mainThreadTask.callback;
                if (cancelled) {
                    if (loader.pending == mainThreadTask) {
                        SystemClock.uptimeMillis();
                        loader.pending = null;
                        loader.runPending();
                    }
                } else if (loader.current != mainThreadTask) {
                    if (loader.pending == mainThreadTask) {
                        SystemClock.uptimeMillis();
                        loader.pending = null;
                        loader.runPending();
                    }
                } else if (!loader.released) {
                    SystemClock.uptimeMillis();
                    loader.current = null;
                    MutableLiveData liveData = loader.liveData;
                    if (liveData != null) {
                        // LiveData.setValue may only be called on the main thread, so from any
                        // other thread the value goes through postValue, which hands it to the
                        // main thread later.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            liveData.setValue(obj);
                        } else {
                            liveData.postValue(obj);
                        }
                    }
                }
                mainThreadTask.state = TaskState.FINISHED;
                return;
            }
            case 8: {
                QueryEngine queryEngine = ((QueryOwner) this.extra).spec;
                QueryListener queryListener = (QueryListener) this.primary;
                queryEngine.getClass();
                QueryIndex index = queryListener.query.params.getIndex();
                List list;
                // Listeners whose query uses the default index load from the primary tree; all
                // others, including a null index, load from the secondary tree. Both loads run
                // through the tree's transaction runner, and the list goes to deliver().
                if (index != null && index.equals(DefaultIndex.INSTANCE)) {
                    EventTree tree = queryEngine.primaryTree;
                    list = (List) ((TransactionRunner) tree.runner).run(new EventLoadTask(tree, queryListener, (byte) 0));
                } else {
                    EventTree tree = queryEngine.secondaryTree;
                    list = (List) ((TransactionRunner) tree.runner).run(new EventLoadTask(tree, queryListener, (byte) 0));
                }
                queryEngine.deliver(list);
                return;
            }
            case 9:
                ((Acceptor) this.primary).accept(this.extra);
                return;
            // The host's listener is cleared before the task runs, not after, so anything the task
            // stores there is kept.
            case 10:
                ((AnimatorHost) this.extra).listener = null;
                ((TaskRunnable) this.primary).run();
                return;
            case 11: {
                Releasable releasable = (Releasable) this.primary;
                // The finally block closes the releasable even when the wrapped runnable throws;
                // the exception still propagates after the close.
                try {
                    ((Runnable) this.extra).run();
                } finally {
                    releasable.close();
                }
                return;
            }
            case 12: {
                ListHolder listHolder = (ListHolder) this.extra;
                Subscription subscription = (Subscription) this.primary;
                // The subscription is removed from both the list and the lookup so the two
                // collections keep the same members.
                listHolder.subscriptions.remove(subscription);
                listHolder.lookup.remove(subscription);
                return;
            }
            case 13: {
                ChannelHolder channelHolder = (ChannelHolder) ((TaggedHolder2) this.extra).secondary;
                Throwable error = (SocketError) this.primary;
                Throwable cause = error.getCause();
                // An EOFException cause is logged as a plain end of stream without the throwable,
                // and any other error is logged with it. The channel is closed in both cases.
                if (cause != null && (cause instanceof EOFException)) {
                    ((WebSocketLogger) channelHolder.logger).logMessage("WebSocket reached EOF.", null);
                } else {
                    ((WebSocketLogger) channelHolder.logger).logMessage("WebSocket error.", error);
                }
                channelHolder.close();
                return;
            }
            case 14: {
                // A WorkForegroundRunnable (its fields are package-private): the worker's foreground info has come.
                Runnable foregroundTask = (Runnable) this.extra;
                SettableFuture future = (SettableFuture) LibraryInternals.field(foregroundTask, "mFuture");
                ListenableWorker listenableWorker = (ListenableWorker) LibraryInternals.field(foregroundTask, "mWorker");
                WorkSpec workSpec = (WorkSpec) LibraryInternals.field(foregroundTask, "mWorkSpec");
                // Any throwable here, including one from get(), a cancellation, or the
                // missing-info check below, fails the runnable's future instead of propagating.
                try {
                    // get() blocks the calling thread if the future in primary is not yet
                    // complete.
                    ForegroundInfo foregroundNotificationInfo = (ForegroundInfo) ((ListenableFuture) this.primary).get();
                    if (foregroundNotificationInfo == null) {
                        String message = "Worker was marked important (" + workSpec.id + ") but did not provide ForegroundInfo";
                        throw new IllegalStateException(message);
                    }
                    Logger diagnostics2 = Logger.get();
                    String tag = Logger.tagWithPrefix("WorkForegroundRunnable");
                    diagnostics2.debug(tag, "Updating notification for " + workSpec.workerClassName);
                    // setForegroundAsync marks the worker as running in the foreground and has its
                    // foreground updater post the notification on the task executor.
                    ListenableFuture future2 = listenableWorker.setForegroundAsync(foregroundNotificationInfo);
                    // From here the runnable's future follows the setForeground future and
                    // completes when the foreground update does.
                    future.setFuture(future2);
                } catch (Throwable th3) {
                    future.setException(th3);
                }
                return;
            }
            case 15:
                JsBridge.load((WebView) this.primary, (String) this.extra);
                return;
            case 16: {
                ResponseHolder responseHolder = (ResponseHolder) this.primary;
                Payload payload = (Payload) this.extra;
                FlagUpdateListener messageHolder = (FlagUpdateListener) responseHolder.messageHolder;
                // A response with no listener is ignored, and a payload that fails to parse is
                // dropped without any log or report.
                if (messageHolder != null) {
                    ProcessedState processedState = messageHolder.state;
                    ParsedMessage parsedMessage;
                    try {
                        byte[] bytes = payload.bytes;
                        ExtensionRegistryLookup registryHolder = ExtensionRegistryLookup.INSTANCE;
                        // Parsing uses the empty extension registry, so no extension fields are
                        // recognized in the payload.
                        parsedMessage = ParsedMessage.parseFrom(bytes, ExtensionRegistryLookup.EMPTY);
                    } catch (InvalidProtocolBufferException ignored) {
                        return;
                    }
                    // Makes the source flush at most once per payload, even when several
                    // subscribers see changed entries.
                    boolean flushed = false;
                    for (FlagSubscriber subscriber : processedState.registry.listeners) {
                        Collection collection = parsedMessage.getValues();
                        subscriber.getClass();
                        EntryIndex entryIndex = ExperimentState.index;
                        entryIndex.getClass();
                        boolean changed = false;
                        // For each key in the message that has an index entry, an entry not yet
                        // cached counts as a change. A cached entry only loses its snapshot when
                        // the snapshot is stale, has result status 3, or its freshness has
                        // expired.
                        if (collection != null && !collection.isEmpty()) {
                            for (String key : (Collection<String>) collection) {
                                ExperimentEntry entry = entryIndex.entries.get(key);
                                if (entry != null) {
                                    ExperimentState state = entry.state;
                                    if (!state.cached) {
                                        changed = true;
                                    } else {
                                        // Drop a stale snapshot so it is reloaded on next access.
                                        FlagLoadSnapshot snapshot = state.snapshot;
                                        if (snapshot != null && (snapshot.stale || ((LoadResult) snapshot.result).status == 3 || state.freshness.isExpired())) {
                                            // The same condition is checked again under the
                                            // state's lock because another thread may have
                                            // replaced or cleared the snapshot in between; only
                                            // the thread that actually clears it adds to the
                                            // invalidation count.
                                            synchronized (state) {
                                                FlagLoadSnapshot current = state.snapshot;
                                                if (current != null && (current.stale || ((LoadResult) current.result).status == 3 || state.freshness.isExpired())) {
                                                    state.snapshot = null;
                                                    state.stats.invalidations.incrementAndGet();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Only uncached entries cause a flush; dropping cached snapshots alone
                        // never does.
                        if (changed && !flushed) {
                            processedState.source.flush();
                            flushed = true;
                        }
                    }
                }
                return;
            }
            case 17: {
                ConnectionResultHandler connectionResultHandler = (ConnectionResultHandler) this.extra;
                // Nothing happens unless the handler is still resolving.
                if (connectionResultHandler.resolving) {
                    ConnectionResultHolder connectionResultHolder = (ConnectionResultHolder) this.primary;
                    ConnectionStatus connectionStatus = connectionResultHolder.result;
                    // There are four routes. A nonzero code with a pending intent launches
                    // GoogleApiActivity for a result with request code 1. Otherwise a code the
                    // availability helper can resolve shows its dialog. Code 18 shows a progress
                    // dialog and listens for package installs. Anything else reports the failure
                    // to the owner.
                    if (connectionStatus.errorCode != 0 && connectionStatus.pendingIntent != null) {
                        ActivityLauncher launcher = connectionResultHandler.launcher;
                        Activity activity = connectionResultHandler.getActivity();
                        PendingIntent pendingIntent = connectionStatus.pendingIntent;
                        AbstractStateHolder.checkNotNull(pendingIntent);
                        int clientId = connectionResultHolder.clientId;
                        int googleApiActivityState = GoogleApiActivity.b;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        // The extras carry the pending intent, the failing client id and a false
                        // notify_manager flag into GoogleApiActivity.
                        intent.putExtra("pending_intent", pendingIntent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        launcher.startActivityForResult(intent, 1);
                    } else {
                        Activity activity = connectionResultHandler.getActivity();
                        int errorCode = connectionStatus.errorCode;
                        ApiAvailability apiAvailability = connectionResultHandler.availability;
                        if (apiAvailability.resolveIntent(activity, null, errorCode) != null) {
                            apiAvailability.showPlayServicesProvidedDialog(connectionResultHandler.getActivity(), connectionResultHandler.launcher, connectionStatus.errorCode, connectionResultHandler);
                        } else if (connectionStatus.errorCode == 18) {
                            Activity activity2 = connectionResultHandler.getActivity();
                            // An indeterminate large progress bar is the dialog's only view, shown
                            // together with the message for code 18.
                            ProgressBar progressBar = new ProgressBar(activity2, null, android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(View.VISIBLE);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
                            builder.setView(progressBar);
                            builder.setMessage(ErrorMessages.getMessage(activity2, 18));
                            builder.setPositiveButton("", null);
                            AlertDialog dialog = builder.create();
                            ApiAvailability.attachDialog(activity2, dialog, "GooglePlayServicesUpdatingDialog", connectionResultHandler);
                            Context applicationContext = connectionResultHandler.getActivity().getApplicationContext();
                            // The package-added receiver is built around a holder of this runnable
                            // and the dialog.
                            TaggedHolder2 taggedHolder2 = new TaggedHolder2((byte) 19, this, dialog, false);
                            IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                            intentFilter.addDataScheme("package");
                            PackageAddedReceiver receiver = new PackageAddedReceiver(taggedHolder2);
                            applicationContext.registerReceiver(receiver, intentFilter);
                            // The context is stored after registration. The unregister step below
                            // reads it under the receiver's lock and then nulls it, so the
                            // receiver is unregistered at most once.
                            receiver.context = applicationContext;
                            // If the updating check already returns false, the wait ends at once:
                            // pending is cleared, message 3 goes to the owner's main handler, the
                            // dialog is dismissed if showing and the receiver is unregistered.
                            if (!PackageChecks.isUpdating(applicationContext)) {
                                ConnectionResultHandler handlerOwner = (ConnectionResultHandler) this.extra;
                                handlerOwner.pending.set(null);
                                Handler handler = handlerOwner.owner.mainHandler;
                                handler.sendMessage(handler.obtainMessage(3));
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                synchronized (receiver) {
                                    Context context2 = receiver.context;
                                    if (context2 != null) {
                                        context2.unregisterReceiver(receiver);
                                    }
                                    receiver.context = null;
                                }
                            }
                        } else {
                            int clientId = connectionResultHolder.clientId;
                            // pending is cleared before the owner is told of the failure together
                            // with the client id.
                            connectionResultHandler.pending.set(null);
                            connectionResultHandler.owner.reportFailure(connectionStatus, clientId);
                        }
                    }
                }
                return;
            }
            case 18:
                ((ServiceListener) ((ListenerOwner) this.primary).holder).entries.remove((String) this.extra);
                return;
            case 19: {
                TypedHolder typedHolder = (TypedHolder) this.primary;
                PlaybackRequest playbackRequest = (PlaybackRequest) this.extra;
                String tag = Tags.TAG;
                Renderers renderers = (Renderers) typedHolder.secondary;
                renderers.getClass();
                // The request is wrapped in a playback task, posted to the owner's event queue
                // under event 25, and the queue is flushed right away.
                PlaybackTask playbackTask = new PlaybackTask(playbackRequest, (byte) 7);
                EventQueue eventQueue = renderers.owner.queue;
                eventQueue.post(25, playbackTask);
                eventQueue.flush();
                return;
            }
            case 20: {
                TypedHolder typedHolder2 = (TypedHolder) this.primary;
                ImmutableStringMap immutableStringMap = (ImmutableStringMap) this.extra;
                typedHolder2.getClass();
                String tag = Tags.TAG;
                ((Renderers) typedHolder2.secondary).owner.registry.register(immutableStringMap);
                return;
            }
            case 21: {
                Syncable syncable = (Syncable) this.primary;
                // With the settings flag enabled, the task only reschedules itself on the
                // syncable's scheduler. Otherwise the countdown's scheduled time is reset to 0,
                // and the countdown fires if it had already finished.
                syncable.maybeSchedule();
                if (SettingsHolder.isEnabled()) {
                    syncable.getScheduler().schedule(this);
                } else {
                    Countdown countdown = (Countdown) this.extra;
                    // isFinished is read before scheduledTime is zeroed, so the reset cannot
                    // change whether the countdown fires.
                    boolean finished = countdown.isFinished();
                    countdown.scheduledTime = 0L;
                    if (finished) {
                        countdown.fire();
                    }
                }
                return;
            }
            case 22:
                // If put is interrupted, the item is not queued and the interrupt flag is set
                // again so code further up the thread still sees the interrupt.
                try {
                    ((QueueHolder) this.extra).queue.put((QueueItem) this.primary);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
                return;
            // Runs the script in extra on the holder's WebView with no callback for its result.
            case 23:
                ((WebViewHolder) ((ScriptHolder) this.primary).holder).webView.evaluateJavascript((String) this.extra, null);
                return;
            case 24:
                connectOrQueue();
                return;
            case 25:
                fetchContent();
                return;
            case 26:
                // Passes cancellation on: if the tracked future in extra was cancelled, primary is
                // cancelled with interruption; otherwise nothing is done.
                if (((TrackedFuture) this.extra).isCancelled()) {
                    ((FutureValue) this.primary).cancel(true);
                    return;
                }
                return;
            case 27:
                onServiceConnected();
                return;
            case 28: {
                AuthHolder authHolder = (AuthHolder) this.primary;
                AuthCallback authCallback = (AuthCallback) this.extra;
                AbstractStateHolder.checkOffMainThread("Must be called on the main thread.");
                // When authenticated, a session is created from the request factory and its result
                // continues on the inline executor. After a failed authentication, the callback's
                // result fails with a StatusException. In any other state the callback waits in
                // pending.
                AuthState authStatus = authHolder.state.get();
                if (authStatus == AuthState.AUTHENTICATED) {
                    RequestFactory requestFactory = (RequestFactory) authHolder.requestFactory.get();
                    ((SessionFactory) authCallback.owner.factory).create(requestFactory).then(InlineExecutor.INSTANCE, new Writer2(authCallback, (byte) 19));
                } else if (authStatus == AuthState.AUTHENTICATION_FAILED) {
                    StatusException statusException = new StatusException(new Status(4, null, null, null));
                    authCallback.resultHolder.setException(statusException);
                } else {
                    authHolder.pending.add(authCallback);
                }
                return;
            }
            default: {
                JsEngineFactory jsEngineFactory = (JsEngineFactory) this.extra;
                JsEngineParams jsEngineParams = (JsEngineParams) this.primary;
                AdsGlobals.INSTANCE.getClass();
                // This start time and the list below are shared by the engine-loaded listener, the
                // /jsLoaded handler and the timeout runnable, which all measure from the same
                // moment.
                long currentTimeMillis = System.currentTimeMillis();
                ArrayList arrayList = new ArrayList<>();
                JsEngine jsEngine;
                // A failure while creating the engine ends the branch after logging. With the
                // report flag set, it goes only through the factory's reportError. Otherwise it is
                // reported globally and the factory is failed, whether or not the warning flag is
                // set.
                try {
                    LogHelper.verbose("loadJavascriptEngine > Before createJavascriptEngine");
                    Context context = jsEngineParams.context;
                    EngineConfig config = jsEngineParams.config;
                    jsEngine = new JsEngine();
                    // The WebView is created with a zero SDK version and set not to draw; its view
                    // is never attached here.
                    SdkVersion sdkVersion = new SdkVersion(0, 0, 0);
                    (jsEngine.webView = AdWebViewFactory.create(config, context, "", null, new WebViewSettings(), null, sdkVersion, null, null, null, null, null, null, null,
                            false, false)).getView().setWillNotDraw(true);
                    LogHelper.verbose("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable th4) {
                    int level = LogHelper.defaultLevel;
                    LogHelper.error(String.valueOf(th4));
                    BooleanFlag reportFlag = FlagHolder.REPORT_ENGINE_FAILURE;
                    Registry registry = Registry.DEFAULT;
                    if ((Boolean) registry.thirdHelper.get(reportFlag)) {
                        jsEngineFactory.reportError("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", th4);
                        return;
                    }
                    BooleanFlag warnFlag = FlagHolder.logEngineErrorsAsWarning;
                    if ((Boolean) registry.thirdHelper.get(warnFlag)) {
                        AdsGlobals.INSTANCE.errorReporter.report("SdkJavascriptFactory.loadJavascriptEngine", th4);
                        jsEngineFactory.fail();
                        return;
                    }
                    AdsGlobals.INSTANCE.errorReporter.report("SdkJavascriptFactory.loadJavascriptEngine", th4);
                    jsEngineFactory.fail();
                    return;
                }
                LogHelper.verbose("loadJavascriptEngine > Before setting new engine loaded listener");
                EngineLoadedListener engineLoadedListener = new EngineLoadedListener(jsEngineParams, arrayList, currentTimeMillis, jsEngineFactory, jsEngine);
                EngineWebView webView = jsEngine.webView;
                // The dialog callback is attached only when creation produced a WebView.
                if (webView != null) {
                    webView.getDialogs().callback = new TaggedHolder3(engineLoadedListener, (byte) 24);
                }
                LogHelper.verbose("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                jsEngine.registerHandler("/jsLoaded", new JsLoadedHandler(jsEngineParams, currentTimeMillis, jsEngineFactory, jsEngine));
                CodedWriter codedWriter = new CodedWriter((byte) 22);
                ReloadHandler reloadHandler = new ReloadHandler(jsEngineParams, jsEngine, codedWriter);
                // The writer and the reload handler refer to each other: the handler is built with
                // the writer, then becomes the writer's delegate.
                codedWriter.delegate = reloadHandler;
                LogHelper.verbose("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                // /requestReload is registered when the requestReload flag is off, and the
                // com.google.android.gms package registers it regardless of the flag.
                if (!(Boolean) ReloadFlags.requestReload.getValue() || TextUtils.equals(jsEngineParams.context.getPackageName(), "com.google.android.gms")) {
                    jsEngine.registerHandler("/requestReload", reloadHandler);
                }
                String str4 = jsEngineParams.path;
                LogHelper.verbose("loadJavascriptEngine > javascriptPath: " + str4);
                if (str4.endsWith("")) {
                    LogHelper.verbose("loadJavascriptEngine > Before newEngine.loadJavascript");
                    LogHelper.verbose("loadJavascript on adWebView from path: " + str4);
                    // The path becomes the src of a single script tag in an otherwise empty page,
                    // loaded through the engine's data-loading task.
                    String html = "<!DOCTYPE html><html><head><script src=\"" + str4
                            + "\"></script></head><body></body></html>";
                    JsEngine.execute(new LoadDataTask(jsEngine, html, (byte) 0));
                    LogHelper.verbose("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (str4.startsWith("<html>")) {
                    LogHelper.verbose("loadJavascriptEngine > Before newEngine.loadHtml");
                    LogHelper.verbose("loadHtml on adWebView from html");
                    JsEngine.execute(new LoadHtmlTask(jsEngine, str4, (byte) 0));
                    LogHelper.verbose("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    LogHelper.verbose("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    LogHelper.verbose("loadHtmlWrapper on adWebView from path: " + str4);
                    JsEngine.execute(new LoadDataTask(jsEngine, str4, (byte) 1));
                    LogHelper.verbose("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                LogHelper.verbose("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                // The timeout runnable is posted to the main handler with a delay in milliseconds
                // read from the timeout flag, counting from after all loading tasks were queued.
                Handler uiHandler = MainThread.MAIN_HANDLER;
                TimeoutRunnable timeoutRunnable = new TimeoutRunnable(jsEngineParams, jsEngineFactory, jsEngine, arrayList, currentTimeMillis, (byte) 0);
                BooleanFlag timeoutFlag = FlagHolder.jsEngineTimeoutMs;
                uiHandler.postDelayed(timeoutRunnable, ((Integer) Registry.DEFAULT.thirdHelper.get(timeoutFlag)).intValue());
                return;
            }
        }
    }

    /**
     * The bridge argument is not stored; only the WebView and the string are kept for kind 15.
     */
    public TaggedRunnable(JsBridge jsBridge, WebView webView, String str) {
        this.kind = (byte) 15;
        this.primary = webView;
        this.extra = str;
    }

    /**
     * A null handler fails at once with NullPointerException; the holder is stored unchecked.
     */
    public TaggedRunnable(ConnectionResultHandler connectionResultHandler, ConnectionResultHolder connectionResultHolder) {
        this.kind = (byte) 17;
        Objects.requireNonNull(connectionResultHandler);
        this.extra = connectionResultHandler;
        this.primary = connectionResultHolder;
    }

    /**
     * Builds a fetch request from the config. It skips the view when the view's tag, found through
     * a resource name read from a flag, already equals the expected tag. Otherwise it fetches
     * content from the view and decides whether to submit the request. Any exception is logged and
     * reported, never thrown.
     */
    private final void fetchContent() {
        ContentFetchConfig contentFetchConfig = (ContentFetchConfig) this.extra;
        View view = (View) this.primary;
        try {
            ContentFetchRequest contentFetchRequest = new ContentFetchRequest(contentFetchConfig.url, contentFetchConfig.userAgent, contentFetchConfig.method, contentFetchConfig.headers, contentFetchConfig.body, contentFetchConfig.timeout, contentFetchConfig.retries, contentFetchConfig.flags);
            Host host = AdsGlobals.instance.host;
            Context context;
            // The context is read under the host's lock; with no context holder the tag check is
            // skipped and fetching goes ahead.
            synchronized (host.primaryRef) {
                ApplicationContextHolder holder = (ApplicationContextHolder) host.secondaryRef;
                if (holder != null) {
                    context = holder.context;
                } else {
                    context = null;
                }
            }
            if (context != null) {
                String expectedTag = contentFetchConfig.expectedTag;
                if (!TextUtils.isEmpty(expectedTag)) {
                    Resources resources = context.getResources();
                    BooleanFlag flag = FlagHolder.contentTagResourceName;
                    String str = (String) view.getTag(resources.getIdentifier((String) Registry.DEFAULT.thirdHelper.get(flag), "", context.getPackageName()));
                    if (str != null && str.equals(expectedTag)) {
                        return;
                    }
                }
            }
            ContentFetchResponse contentFetchResponse = contentFetchConfig.fetch(view, contentFetchRequest);
            contentFetchRequest.send();
            // With no views and no text found nothing is submitted, and any text found always
            // submits. Views alone submit only when the request has pending items and an equal
            // request is not already queued.
            if (contentFetchResponse.viewCount != 0 || contentFetchResponse.textCount != 0) {
                if (contentFetchResponse.textCount == 0) {
                    if (contentFetchRequest.pendingCount == 0) {
                        return;
                    }
                    FetchQueue fetchQueue = contentFetchConfig.builder;
                    synchronized (fetchQueue.lock) {
                        if (((LinkedList) fetchQueue.queue).contains(contentFetchRequest)) {
                            return;
                        }
                    }
                }
                contentFetchConfig.builder.submit(contentFetchRequest);
            }
        } catch (Exception e) {
            int level = LogHelper.defaultLevel;
            LogHelper.error(String.valueOf(e));
            AdsGlobals.INSTANCE.errorReporter.report("ContentFetchTask.fetchContent", e);
        }
    }

    /**
     * With no service and no bind in progress, the runnable is queued and binding starts. While
     * binding, it is only queued, and once bound it runs at once on this thread.
     */
    private final void connectOrQueue() {
        ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) this.primary;
        Runnable runnable = (Runnable) this.extra;
        if ((IInterface) serviceConnectionManager.service == null && !serviceConnectionManager.connecting) {
            Log.isLoggable("ServiceConnMgrImpl", 4);
            ArrayList pending = (ArrayList) serviceConnectionManager.pending;
            synchronized (pending) {
                pending.add(runnable);
            }
            ServiceConnectionListener connection = new ServiceConnectionListener(serviceConnectionManager, (byte) 0);
            // connection and connecting are set before bindService is called, so a runnable
            // arriving during the bind is queued rather than starting a second bind.
            serviceConnectionManager.connection = connection;
            serviceConnectionManager.connecting = true;
            if (!((Context) serviceConnectionManager.context).bindService((Intent) serviceConnectionManager.bindIntent, connection, 65)) {
                Log.isLoggable("ServiceConnMgrImpl", 4);
                // bindService returned false, so no connection callback will come: connecting is
                // cleared and every queued runnable is discarded without running.
                serviceConnectionManager.connecting = false;
                ArrayList pendingOnFailure = (ArrayList) serviceConnectionManager.pending;
                synchronized (pendingOnFailure) {
                    pendingOnFailure.clear();
                }
                return;
            }
            return;
        } else if (serviceConnectionManager.connecting) {
            Log.isLoggable("ServiceConnMgrImpl", 4);
            ArrayList pending = (ArrayList) serviceConnectionManager.pending;
            synchronized (pending) {
                pending.add(runnable);
            }
            return;
        } else {
            runnable.run();
        }
    }

    /**
     * Creates the service interface from the binder and links the manager's death recipient to it,
     * ignoring a RemoteException. It then clears connecting and runs the queued runnables in order
     * before emptying the queue.
     */
    private final void onServiceConnected() {
        ServiceConnectionListener serviceConnectionListener = (ServiceConnectionListener) this.primary;
        ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) serviceConnectionListener.manager;
        serviceConnectionManager.service = ((ServiceFactory) serviceConnectionManager.factory).create((IBinder) this.extra);
        // The loop only calls getClass() on each listener, which throws if one of them is null.
        for (ServiceListener listener : (CopyOnWriteArrayList<ServiceListener>) serviceConnectionManager.listeners) {
            listener.getClass();
        }
        Log.isLoggable("ServiceConnMgrImpl", 4);
        try {
            IInterface iInterface = (IInterface) serviceConnectionManager.service;
            Objects.requireNonNull(iInterface);
            iInterface.asBinder().linkToDeath((ServiceDeathRecipient) serviceConnectionManager.deathRecipient, 0);
        } catch (RemoteException ignored) {
        }
        ServiceConnectionManager serviceConnectionManager2 = (ServiceConnectionManager) serviceConnectionListener.manager;
        serviceConnectionManager2.connecting = false;
        // Queued runnables run while the pending lock is held, so another thread's connectOrQueue
        // waits on its add until they finish. Because connecting is already false, a call made
        // from inside a runnable runs directly instead of queuing.
        synchronized ((ArrayList) serviceConnectionManager2.pending) {
            ArrayList pending = (ArrayList) serviceConnectionManager2.pending;
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                ((Runnable) pending.get(i)).run();
            }
            ((ArrayList) serviceConnectionManager2.pending).clear();
        }
    }

    // TaggedHolder3.postRefresh's form: a kind with only its owner.
    public TaggedRunnable(Object obj, byte b) {
        this(obj, null, b);
    }

    /**
     * Stores primary first and extra second, with the kind given last.
     */
    public TaggedRunnable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.primary = obj;
        this.extra = obj2;
    }

    /**
     * Takes extra first and primary second, the reverse order of the three-argument constructor.
     */
    public TaggedRunnable(byte b, Object obj, Object obj2, boolean z) {
        this.kind = b;
        this.extra = obj;
        this.primary = obj2;
    }
}
