/*
 * Packs many small pieces of deferred work into one Runnable: a byte kind chosen at construction
 * selects which branch of run executes, and two untyped slots, first and second, carry that
 * branch's inputs, which are cast back to the expected types at run time. Branches deliver future
 * results to callbacks or continuations, dispatch listener and observer updates, drive view, popup
 * and overlay steps, handle connection and sign-in outcomes, and log events. Kind 13 makes the
 * task the worker of a sequential executor: run calls drainQueue, which takes queued tasks one at
 * a time under the queue's lock and keeps the task being run in first, where toString reports it.
 * A kind whose slots hold other types fails with a ClassCastException when run executes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.work.ListenableWorker;

import com.android.billingclient.api.BillingResult;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/** A runnable whose work is selected by {@link #kind}. */
public final class SequentialTask implements Runnable {
    /**
     * Selects the branch of run and of toString; values 0 to 28 each have their own branch in run,
     * and any other value falls to the default branch.
     */
    public final byte kind;
    /**
     * Second input slot, fixed once set; for kind 13 it is the executor whose queue is drained.
     */
    public final Object second;
    /**
     * First input slot; left mutable because kind 13 overwrites it with the task currently running
     * and clears it afterwards.
     */
    public Object first;

    /**
     * General form: the caller picks the kind and must pass slot values of the types that branch
     * casts to.
     */
    public SequentialTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 6: when run, the operation is taken out of the list and its final state is applied to
     * its fragment's view, but only if it is still listed.
     */
    public SequentialTask(OperationController controller, ArrayList operations, PendingOperation operation) {
        kind = 6;
        this.first = operations;
        this.second = operation;
    }

    /**
     * Kind 13: a worker for the executor; first starts null and only holds a task while drainQueue
     * runs it.
     */
    public SequentialTask(SequentialExecutor executor) {
        kind = 13;
        this.second = executor;
    }

    /**
     * Takes second before first, the reverse of the three-argument general form, so callers must
     * match this order.
     */
    public SequentialTask(byte kind, Object second, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 11: completes the holder's sink with the failure, or with a null result when the
     * failure is null.
     */
    public SequentialTask(CompletionHolder holder, DatabaseFailure failure, RepoHandle repoHandle) {
        kind = 11;
        this.first = holder;
        this.second = failure;
    }

    /**
     * Kind 17: when run, reads the worker result from the future and hands it to the runner.
     */
    public SequentialTask(WorkRunner runner, SettableResult future, String name) {
        kind = 17;
        this.second = runner;
        this.first = future;
    }

    /** Runs queued tasks of the executor one after another until the queue is empty. */
    public final void drainQueue() {
        // The RUNNING check happens only on the first pass: a worker that finds the executor
        // already RUNNING returns at once, so two workers that pass through this check never drain
        // the same queue together. Later passes only poll. The poll and the switch to IDLE on an
        // empty queue sit in one locked section, so the state cannot stay RUNNING after the loop
        // has seen an empty queue.
        boolean hasSetRunning = false;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque queue = ((SequentialExecutor) this.second).queue;
                synchronized (queue) {
                    if (!hasSetRunning) {
                        SequentialExecutor executor = (SequentialExecutor) this.second;
                        if (executor.state == WorkerState.RUNNING) {
                            // another worker is already draining the queue
                            return;
                        }
                        // Counts each time a worker claims the executor.
                        executor.workerRunCount += 1L;
                        executor.state = WorkerState.RUNNING;
                        hasSetRunning = true;
                    }
                    // The task taken is kept in first so toString can report it while it runs.
                    if ((this.first = (Runnable) ((SequentialExecutor) this.second).queue.poll()) == null) {
                        ((SequentialExecutor) this.second).state = WorkerState.IDLE;
                        return;
                    }
                }
                // Clears any interrupt before each task so it does not carry into the task, while
                // remembering that one occurred so the finally block sets the flag again when the
                // loop ends.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.first).run();
                } catch (RuntimeException e) {
                    // A runtime failure of one task is logged and the loop moves on to the next;
                    // an Error is not caught here and escapes to run, which resets the state.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.first, e);
                } finally {
                    // Clearing first after every task, failed ones included, keeps toString from
                    // reporting a finished task.
                    this.first = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Casts the slots to the types the kind expects and performs that work; each branch returns on
     * its own, so no branch falls through into another.
     */
    @Override
    public final void run() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                {
                    LicenseOverrideCallback callback = (LicenseOverrideCallback) this.second;
                    Future future = (ListenableFuture) this.first;
                    // A future that exposes its failure directly is checked first, so the callback
                    // gets that failure without a call to get.
                    if (future instanceof FailureAwareFuture) {
                        Throwable failure = ((FailureAwareFuture) future).getFailure();
                        if (failure != null) {
                            callback.onFailure(failure);
                            return;
                        }
                    }
                    Object value;
                    try {
                        // get is only called on a finished future; an unfinished one raises
                        // IllegalStateException, which the generic catch below passes to the
                        // callback.
                        if (!future.isDone()) {
                            throw new IllegalStateException(com.google.common.base.Strings.lenientFormat("Future was expected to be done: %s", future));
                        }
                        // The loop retries get after an interrupt instead of giving up, then sets
                        // the interrupt flag again so the thread's interrupt status is kept.
                        boolean interrupted = false;
                        try {
                            while (true) {
                                try {
                                    value = future.get();
                                    break;
                                } catch (InterruptedException e) {
                                    interrupted = true;
                                }
                            }
                        } finally {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    } catch (ExecutionException e) {
                        // The cause is unwrapped so the callback sees the task's own failure
                        // rather than the wrapper.
                        callback.onFailure(e.getCause());
                        return;
                    } catch (Throwable e) {
                        // Any other problem, such as a cancellation or the not-done check above,
                        // reaches the callback unchanged.
                        callback.onFailure(e);
                        return;
                    }
                    Integer override = (Integer) value;
                    int overrideValue = override;
                    com.android.billingclient.api.p client = (com.android.billingclient.api.p) callback.billingClient;
                    // Only a positive override counts: a value of 3, for example, yields a result
                    // carrying 3 and the tester message, which goes to the client along with the
                    // request type and then to the result listener; 0 or a negative value runs the
                    // fallback instead.
                    if (overrideValue > 0) {
                        byte requestType = callback.requestType;
                        BillingResult result = com.android.billingclient.api.q.a(override,
                                "Billing override value was set by a license tester.");
                        client.Y(requestType, result, BillingLogReason.LICENSE_TESTER_BILLING_OVERRIDE);
                        ((ResultConsumer) callback.resultListener).accept(result);
                    } else {
                        ((Runnable) callback.fallback).run();
                    }
                    return;
                }
            case 1:
                {
                    OverflowPopup popup = (OverflowPopup) this.first;
                    OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.second;
                    // The menu's callback hears of the mode change before any popup is shown.
                    MenuModel menu = presenter.menu;
                    if (menu != null) {
                        MenuCallback callback = menu.callback;
                        if (callback != null) {
                            callback.onMenuModeChange(menu);
                        }
                    }
                    View menuView = (View) presenter.menuView;
                    // A popup is only shown while the menu view is attached to a window and so has
                    // a window token; a popup already showing is recorded without being shown
                    // again, and one with no anchor view is neither shown nor recorded.
                    if (menuView != null && menuView.getWindowToken() != null) {
                        if (!popup.isShowing()) {
                            if (popup.anchorView != null) {
                                popup.showPopup(0, 0, false, false);
                                presenter.overflowPopup = popup;
                            }
                        } else {
                            presenter.overflowPopup = popup;
                        }
                    }
                    // Cleared on every path, including when nothing was shown, so the presenter no
                    // longer holds this task.
                    presenter.pendingOpenTask = null;
                    return;
                }
            case 2:
                {
                    Writer2 holder = (Writer2) this.first;
                    Typeface typeface = (Typeface) this.second;
                    // A holder with no listener drops the loaded typeface.
                    ValidationConfig listener = (ValidationConfig) holder.listener;
                    if (listener != null) {
                        listener.onTypefaceLoaded(typeface);
                    }
                    return;
                }
            case 3:
                {
                    ArrayList observers = (ArrayList) this.first;
                    // The size is read once, so observers added during the loop are not notified
                    // in this pass; each observer gets the source value read afresh, stored on the
                    // observer before onChanged receives it with the observer's key.
                    int size = observers.size();
                    int index = 0;
                    while (index < size) {
                        Object item = observers.get(index);
                        index++;
                        ValueObserver observer = (ValueObserver) item;
                        Object value = observer.value = ((ValueSource) this.second).value;
                        observer.onChanged(observer.key, value);
                    }
                    return;
                }
            case 4:
                ((BundleForwarder) this.second).target.deliver((Bundle) this.first);
                return;
            case 5:
                {
                    ListItemAnimator animator = (ListItemAnimator) this.second;
                    ArrayList changes = (ArrayList) this.first;
                    int size = changes.size();
                    int index = 0;
                    while (index < size) {
                        Object item = changes.get(index);
                        index++;
                        ChangeRecord change = (ChangeRecord) item;
                        ArrayList running = animator.changeAnimations;
                        long duration = animator.changeDuration;
                        ItemHolder oldHolder = change.oldHolder;
                        View oldView;
                        // Either holder may be missing, in which case only the other side
                        // animates.
                        if (oldHolder == null) {
                            oldView = null;
                        } else {
                            oldView = oldHolder.itemView;
                        }
                        ItemHolder newHolder = change.newHolder;
                        View newView;
                        if (newHolder != null) {
                            newView = newHolder.itemView;
                        } else {
                            newView = null;
                        }
                        if (oldView != null) {
                            // The old view moves by the change's offset while fading out: with
                            // fromX 10 and toX 40 it slides 30 pixels right as alpha goes to 0.
                            ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(duration);
                            // Holders join the running list before their animation starts; the
                            // listener gets a side marker of 0 for the old view here and 1 for the
                            // new view below.
                            running.add(change.oldHolder);
                            oldAnimation.translationX(change.toX - change.fromX);
                            oldAnimation.translationY(change.toY - change.fromY);
                            oldAnimation.alpha(0.0F).setListener(new ChangeAnimationListener(animator, change, oldAnimation, oldView, (byte) 0)).start();
                        }
                        if (newView != null) {
                            ViewPropertyAnimator newAnimation = newView.animate();
                            running.add(change.newHolder);
                            // The new view settles back to no translation and full opacity over
                            // the same duration.
                            newAnimation.translationX(0.0F).translationY(0.0F).setDuration(duration).alpha(1.0F)
                                    .setListener(new ChangeAnimationListener(animator, change, newAnimation, newView, (byte) 1)).start();
                        }
                    }
                    // Once every change in the batch has started, the batch is emptied and dropped
                    // from the animator's pending lists.
                    changes.clear();
                    animator.pendingChangeLists.remove(changes);
                    return;
                }
            case 6:
                {
                    ArrayList operations = (ArrayList) this.first;
                    PendingOperation operation = (PendingOperation) this.second;
                    // The contains check makes the task a no-op when the operation was already
                    // taken out of the list; otherwise it is removed before its final state goes
                    // onto the fragment's view.
                    if (operations.contains(operation)) {
                        operations.remove(operation);
                        View view = operation.fragment.view;
                        operation.finalState.applyState(view);
                    }
                    return;
                }
            // Reports a fixed load error with code -1 to the ad listener for the ad held in
            // second.
            case 7:
                ((AdListener) this.first)
                        .onError((Ad) this.second,
                        new AdError(-1,
                        "Can't load Audience Network Dex. Please, check that audience_network folder is inside of assets folder."));
                return;
            case 8:
                {
                    EventContext context = (EventContext) this.second;
                    ArrayList events = (ArrayList) this.first;
                    int size = events.size();
                    int index = 0;
                    while (index < size) {
                        Object item = events.get(index);
                        index++;
                        RaisedEvent event = (RaisedEvent) item;
                        // Each event is logged before delivery only when debug logging is on, so
                        // its string form is not built otherwise.
                        if (((DebugLogger) context.logger).isDebugEnabled()) {
                            ((DebugLogger) context.logger).debug("Raising ".concat(event.toString()), null);
                        }
                        // Type 0 is a cancellation carrying a failure and reaches the listener
                        // even on a cancelled registration; every other type is a data change,
                        // skipped once the registration's cancelled flag is set.
                        switch (event.type) {
                            case 0:
                                {
                                    ValueListenerEntry registration = event.registration;
                                    DatabaseFailure failure = (DatabaseFailure) event.payload;
                                    registration.listener.onCancelled(failure);
                                    continue;
                                }
                            default:
                                {
                                    ValueListenerEntry registration = event.registration;
                                    if (!registration.cancelled.get()) {
                                        registration.listener.onDataChange((EventContext) event.payload);
                                    }
                                    continue;
                                }
                        }
                    }
                    return;
                }
            case 9:
                {
                    ContinuationHolder continuation = (ContinuationHolder) this.first;
                    // get blocks until the future completes. Its failure is unwrapped to the cause
                    // when there is one, so an ExecutionException delivers the task's own error; a
                    // cancellation cancels the continuation, and anything else resumes it with a
                    // failure result.
                    try {
                        continuation.resumeWith(((ListenableFuture) this.second).get());
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            cause = e;
                        }
                        if (e instanceof CancellationException) {
                            continuation.cancel(cause);
                        } else {
                            continuation.resumeWith(kotlin.ResultKt.createFailure(cause));
                        }
                    }
                    return;
                }
            case 10:
                {
                    // Removes the registration from whichever tree holds its query and posts the
                    // events that removal returns.
                    DatabaseRepo repo = ((RepoHandle) this.second).repo;
                    ValueListenerEntry registration = (ValueListenerEntry) this.first;
                    PathSegment infoKey = ReservedKeys.INFO_KEY;
                    QueryTarget query = registration.query;
                    List events;
                    // info paths are tracked separately from server data
                    if (infoKey.equals(query.path.getFront())) {
                        SyncIndex infoTree = repo.infoTree;
                        events = infoTree.removeRegistration(query, registration, null);
                    } else {
                        SyncIndex serverTree = repo.serverTree;
                        events = serverTree.removeRegistration(query, registration, null);
                    }
                    repo.postEvents(events);
                    return;
                }
            case 11:
                {
                    CompletionHolder holder = (CompletionHolder) this.first;
                    DatabaseFailure failure = (DatabaseFailure) this.second;
                    CompletionSink completion = holder.completion;
                    // A null failure means success and completes the sink with a null result;
                    // otherwise the failure's message becomes the exception's message.
                    if (failure != null) {
                        completion.setException(new DatabaseOperationException("Firebase Database error: " + failure.message));
                    } else {
                        completion.setResult(null);
                    }
                    return;
                }
            // Resumes the continuation on the dispatcher held in first.
            case 12:
                ((ContinuationHolder) this.second).resumeOn((TaskDispatcher) this.first);
                return;
            case 13:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialExecutor) this.second).queue) {
                        ((SequentialExecutor) this.second).state = WorkerState.IDLE;
                    }
                    throw e;
                }
            case 14:
                {
                    ArrayList operations = ((OperationController) this.second).pendingOperations;
                    PendingOperation operation = (PendingOperation) this.first;
                    // Unlike kind 6, the operation stays in the controller's pending list; its
                    // final state is only applied while it is still listed.
                    if (operations.contains(operation)) {
                        operation.finalState.applyState(operation.fragment.view);
                    }
                    return;
                }
            case 15:
                {
                    ChannelHolder channel = (ChannelHolder) ((TaggedHolder2) this.second).secondary;
                    String text = (String) this.first;
                    // Nothing happens once the channel is closed; otherwise pending output is
                    // flushed first.
                    if (!channel.closed) {
                        channel.flush();
                        // With a pending sink the text is appended as it is, without the count
                        // handling below.
                        if (channel.pendingSink != null) {
                            channel.append(text);
                        } else {
                            // short numeric input is taken as a count, anything else as text
                            if (text.length() <= 6) {
                                // Worked cases: "42" appends a count of 42 and stops; "0" or "-5"
                                // parse but append nothing; "abc" or the seven-character "1234567"
                                // fall through to a count of 1 followed by the text itself.
                                try {
                                    int count = Integer.parseInt(text);
                                    if (count > 0) {
                                        channel.appendCount(count);
                                    }
                                    return;
                                } catch (NumberFormatException e) {}
                            }
                            channel.appendCount(1);
                            channel.append(text);
                        }
                    }
                    return;
                }
            case 16:
                {
                    ((SettableResult) this.first).setFuture(((ForegroundUpdater) this.second).worker.getForegroundInfoAsync());
                    return;
                }
            case 17:
                {
                    WorkRunner runner = (WorkRunner) this.second;
                    try {
                        // get waits for the result; a null result is logged as an error and leaves
                        // runner.result unset.
                        ListenableWorker.Result result = (ListenableWorker.Result) ((SettableResult) this.first).get();
                        if (result == null) {
                            WorkLog log = WorkLog.get();
                            int tag = WorkRunner.LOG_TAG;
                            String workerName = runner.workSpec.workerClassName;
                            log.error();
                            return;
                        }
                        // A non-null result is logged at debug level and stored on the runner.
                        WorkLog log = WorkLog.get();
                        int tag = WorkRunner.LOG_TAG;
                        String.format("%s returned a %s result.", runner.workSpec.workerClassName, result);
                        log.debug();
                        runner.result = result;
                    } catch (CancellationException e) {
                        WorkLog log = WorkLog.get();
                        int tag = WorkRunner.LOG_TAG;
                        log.info(e);
                    } catch (InterruptedException | ExecutionException e) {
                        WorkLog log = WorkLog.get();
                        int tag = WorkRunner.LOG_TAG;
                        log.exception(e);
                    } finally {
                        // onWorkFinished runs on every path, null results and failures included.
                        runner.onWorkFinished();
                    }
                    return;
                }
            case 18:
                {
                    ConnectionOutcome outcome = (ConnectionOutcome) this.first;
                    ClientBinding binding = (ClientBinding) this.second;
                    ApiManager manager = (ApiManager) binding.manager;
                    ServiceClient client = (ServiceClient) binding.client;
                    // With no entry for the binding's API key the outcome is dropped.
                    ApiClientEntry entry = (ApiClientEntry) manager.clientsByKey.get((ApiKey) binding.apiKey);
                    if (entry != null) {
                        // Status 0 is success and marks the binding connected.
                        if (outcome.statusCode == 0) {
                            binding.connected = true;
                            // A client that needs no sign-in asks for its remote service at once
                            // with its required scopes and no account accessor; a
                            // SecurityException disconnects the client and gives the entry a new
                            // outcome with status 10.
                            if (!client.requiresSignIn()) {
                                try {
                                    Set scopes = client.getRequiredScopes();
                                    ((ClientBase) client).getRemoteService(null, scopes);
                                } catch (SecurityException e) {
                                    ((ClientBase) client).disconnect("Failed to get service from broker.");
                                    entry.onFailure(new ConnectionOutcome(10, null, null), null);
                                }
                            } else if (binding.connected) {
                                AccountAccess accessor = (AccountAccess) binding.accountAccessor;
                                if (accessor != null) {
                                    Set scopes = (Set) binding.scopes;
                                    ((ClientBase) client).getRemoteService(accessor, scopes);
                                }
                            }
                        } else {
                            // Any nonzero status goes to the entry's failure handling unchanged.
                            entry.onFailure(outcome, null);
                        }
                    }
                    return;
                }
            case 19:
                {
                    SignInHandler handler = (SignInHandler) this.second;
                    SignInReply reply = (SignInReply) this.first;
                    ConnectionOutcome outcome = reply.outcome;
                    // A failed sign-in goes straight to the binding's failure handling.
                    if (outcome.statusCode == 0) {
                        AccountResponse response = reply.accountResponse;
                        AbstractStateHolder.checkNotNull(response);
                        ConnectionOutcome accountOutcome = response.outcome;
                        // Sign-in can succeed while resolving the account fails; that case is
                        // logged and reported, and the sign-in client is disconnected before
                        // returning.
                        if (accountOutcome.statusCode != 0) {
                            String description = String.valueOf(accountOutcome);
                            Exception trace = new Exception();
                            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description),
                                    trace);
                            handler.binding.onConnectionFailed(accountOutcome);
                            handler.signInClient.disconnect();
                            return;
                        }
                        ClientBinding binding = handler.binding;
                        IBinder binder = response.accessorBinder;
                        AccountAccess accessor;
                        // The binder becomes an accessor: an object from the same process, found
                        // through queryLocalInterface, is used directly, otherwise a proxy wraps
                        // the binder.
                        if (binder == null) {
                            accessor = null;
                        } else {
                            int version = AccountAccessorStub.binderVersion;
                            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (local instanceof AccountAccess) {
                                accessor = (AccountAccess) local;
                            } else {
                                accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", (byte) 2);
                            }
                        }
                        Set scopes = handler.scopes;
                        // Accessor and scopes are stored on the binding so the kind 18 branch can
                        // use them if the connection completes later; if it is already connected
                        // the remote service is requested now. A missing accessor or scopes fails
                        // the binding with status 4.
                        if (accessor != null && scopes != null) {
                            binding.accountAccessor = accessor;
                            binding.scopes = scopes;
                            if (binding.connected) {
                                ((ClientBase) (ServiceClient) binding.client).getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            binding.onConnectionFailed(new ConnectionOutcome(4, null, null));
                        }
                    } else {
                        handler.binding.onConnectionFailed(outcome);
                    }
                    // The sign-in client is disconnected on each path that ends normally, success
                    // included.
                    handler.signInClient.disconnect();
                    return;
                }
            case 20:
                {
                    AdServiceConnection connection = (AdServiceConnection) this.first;
                    AdRequestData request = (AdRequestData) this.second;
                    // Submits the request wrapped with the connection's context; a RemoteException
                    // is not rethrown, only the log level is checked.
                    try {
                        connection.service.submit(RequestParcels.wrap(connection.context, request));
                    } catch (RemoteException e) {
                        LogHelper.checkErrorLevel();
                    }
                    return;
                }
            // Removes the name held in second from the owner's registry entries.
            case 21:
                {
                    ((NameRegistry) ((RegistryOwner) this.first).registry).entries.remove((String) this.second);
                    return;
                }
            case 22:
                {
                    EventRecorder recorder = (EventRecorder) this.first;
                    // Only the array's first element is used, and a null one is skipped.
                    RawEvent event = ((RawEvent[]) this.second)[0];
                    if (event != null) {
                        EventBuffer buffer = recorder.pending;
                        BufferedEvent converted = MetricsLogger.convert(event);
                        // The converted event goes to the front of the buffer, under the buffer's
                        // lock.
                        synchronized (buffer) {
                            buffer.events.addFirst(converted);
                        }
                    }
                    return;
                }
            case 23:
                {
                    ClientHolder holder = (ClientHolder) this.first;
                    StateSnapshot snapshot = (StateSnapshot) this.second;
                    synchronized (snapshot) {}
                    String version = BuildInfo.version;
                    // A new event is built from the logger's settings and logged with a payload
                    // built from the snapshot.
                    EventLogger logger = ((AdClient) holder.client).core.eventLogger;
                    LogEvent event = logger.newEvent((LoggerSettings) logger.config.settings);
                    logger.logEvent(event, 1020, new EventPayloadBuilder(event, snapshot));
                    return;
                }
            case 24:
                {
                    OverlayController controller = (OverlayController) this.first;
                    View view = (View) this.second;
                    try {
                        // The view is removed only while attached; a runtime error from the window
                        // manager is swallowed so overlayView is cleared in either case.
                        if (view.getParent() != null) {
                            ((WindowManager) controller.windowManager).removeView(view);
                        }
                    } catch (RuntimeException e) {}
                    controller.overlayView = null;
                    return;
                }
            // Runs the script text held in second in the web view and ignores its result.
            case 25:
                ((TaggingJsInterface) ((JsBridgeOwner) this.first).jsInterface).webView.evaluateJavascript((String) this.second, null);
                return;
            case 26:
                {
                    ReferenceHolder holder = (ReferenceHolder) this.first;
                    CallbackTarget target = (CallbackTarget) this.second;
                    AtomicReference reference = holder.reference;
                    // One callback writes into the holder's atomic reference and the other does
                    // nothing.
                    target.setCallbacks(new ReferenceSetter(reference, (byte) 23), new NoOpCallback((byte) 16));
                    return;
                }
            case 27:
                {
                    TaggingJsInterface jsInterface = (TaggingJsInterface) this.first;
                    String url = (String) this.second;
                    WebView webView = jsInterface.webView;
                    Context context = jsInterface.context;
                    Uri uri = Uri.parse(url);
                    try {
                        BooleanFlag flag = ConfigKeys.CLICK_HANDLER_ENABLED;
                        // With the flag on, a set click handler rewrites the URI; with no handler,
                        // or with the flag off, the click recorder adds signals instead.
                        if ((Boolean) Registry.DEFAULT.thirdHelper.resolve(flag)) {
                            ResultTask handler = jsInterface.clickHandler;
                            if (handler != null) {
                                uri = handler.processClick(uri, context, webView, null);
                            } else {
                                uri = jsInterface.clickRecorder.addClickSignals(uri, context, webView, null);
                            }
                        } else {
                            uri = jsInterface.clickRecorder.addClickSignals(uri, context, webView, null);
                        }
                    } catch (ClickSignalException e) {
                        int level = LogHelper.defaultLevel;
                        LogHelper.isLoggable(3);
                        AdsGlobals.INSTANCE.errorReporter.report("TaggingLibraryJsInterface.recordClick", e);
                    }
                    // The URI is pinged on every path, whether or not signals were added.
                    jsInterface.urlPinger.ping(uri.toString(), null, null, null);
                    return;
                }
            case 28:
                {
                    BooleanFlag flag = ConfigKeys.CLEARCUT_ENABLED;
                    boolean enabled = (Boolean) Registry.DEFAULT.thirdHelper.resolve(flag);
                    Context context = (Context) this.second;
                    ClearcutHolder holder = (ClearcutHolder) this.first;
                    // Nothing happens when the flag is off.
                    if (enabled) {
                        try {
                            Object service = null;
                            try {
                                // Any failure while loading or creating the module is rethrown as
                                // ModuleLoadException, which the outer catch handles.
                                IBinder binder = (IBinder) DynamiteLoader.load(context)
                                        .instantiate("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger");
                                int version = ClearcutStub.binderVersion;
                                // A null binder leaves service null; the call on it below then
                                // throws NullPointerException, which is caught with the others, so
                                // ready stays as it was.
                                if (binder != null) {
                                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
                                    if (local instanceof StatusService) {
                                        service = (StatusService) local;
                                    } else {
                                        service = new ProxyStub(binder, "com.google.android.gms.ads.clearcut.IClearcut", (byte) 6);
                                    }
                                }
                            } catch (Exception e) {
                                throw new ModuleLoadException(e);
                            }
                            holder.service = service;
                            LogValue wrapper = new LogValue(context);
                            ((ProxyStub) (StatusService) holder.service).reportStatus(wrapper);
                            // ready is only set after the status report succeeds; every caught
                            // failure just logs.
                            holder.ready = true;
                            return;
                        } catch (ModuleLoadException | RemoteException | NullPointerException e) {
                            LogHelper.debug("Cannot dynamite load clearcut");
                        }
                    }
                    return;
                }
            // Every kind outside 0 to 28 posts a SinkTask for the sink in second to the executor
            // supplied by the source in first.
            default:
                {
                    ((TaskSource) this.first).getExecutor().execute(new SinkTask((CompletionSink) this.second, (byte) 24));
                    return;
                }
        }
    }

    /**
     * Kind 0 names the class and appends the callback through a builder chain; kind 13 shows the
     * running task or, between tasks, the executor's state; other kinds use Object's form.
     */
    @Override
    public final String toString() {
        byte kind = this.kind;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    Pipeline builder = new Pipeline(SequentialTask.class.getSimpleName(), (byte) 16);
                    LicenseOverrideCallback callback = (LicenseOverrideCallback) second;
                    // The new entry is linked after the current tail and becomes the tail before
                    // its value is set.
                    HandView entry = new HandView((byte) 26, false);
                    ((HandView) builder.tail).next = entry;
                    builder.tail = entry;
                    entry.value = callback;
                    return builder.toString();
                }
            case 13:
                {
                    Runnable running = (Runnable) this.first;
                    return running != null ? "SequentialExecutorWorker{running=" + running + "}"
                            : "SequentialExecutorWorker{state=" + ((SequentialExecutor) second).state + "}";
                }
            default:
                return super.toString();
        }
    }
}
