/*
 * Runs one of many small jobs, chosen by taskType (cases 0 to 28 plus a default), against the
 * object held in target, which each case casts to the type it expects. Many jobs reach non-public
 * fields and methods of platform and library classes by name through LibraryInternals. Some jobs
 * keep going after one step. The auto-scroll job reposts itself each frame. The connection-pool
 * job loops and waits on the pool until nothing is left. The socket jobs run a handshake and a
 * read loop, or drain a write queue until closed. Each taskType must be paired with a target of
 * the matching type, otherwise run fails with ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView.SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.collection.SimpleArrayMap;
import androidx.core.widget.AutoScrollHelper;
import androidx.lifecycle.LiveData;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.Worker;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class TaskRunnable4 implements Runnable {
   /**
    * Log tag for the delegating-worker job in case 4.
    */
   private static final String WORK_TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");

   public final byte taskType;
   public final Object target;

   /**
    * Nothing is checked here, so a taskType paired with the wrong kind of target only fails when
    * run executes.
    */
   public TaskRunnable4(Object target, byte taskType) {
      this.taskType = taskType;
      this.target = target;
   }

   /**
    * Used by case 16. The lock held is this runnable's own monitor, not the target's.
    */
   private void clearRecycleCache() {
      synchronized (this) {
         ((SimpleArrayMap) LibraryInternals.field(this.target, "mIdRecycleCache")).clear();
      }
   }

   // Opens the socket, performs the handshake and then runs the read loop until the connection ends.
   private void connectAndHandshake() {
      // The target must be a Pipe. All outcomes, both normal and exceptional, end in the finally
      // block's pipe.disconnect().
      Pipe pipe = (Pipe) this.target;
      try {
         Socket socket = pipe.createSocket();
         // The socket is published under the pipe's lock so that a concurrent disconnect can see
         // it. If the pipe is already DISCONNECTED, the socket is closed and the method returns
         // before any handshake, though the finally block still runs.
         synchronized (pipe) {
            pipe.socket = socket;
            if (pipe.state == ConnectionState.DISCONNECTED) {
               try {
                  pipe.socket.close();
               } catch (IOException e) {
                  throw new RuntimeException(e);
               }
               pipe.socket = null;
               return;
            }
         }
         DataInputStream input = new DataInputStream(socket.getInputStream());
         OutputStream output = socket.getOutputStream();
         // The handshake request is written first, and the response headers are read after it.
         output.write(pipe.handshake.handshakeRequest());
         // The response is read one byte at a time into a 1000-byte line buffer. A byte 10 (LF)
         // whose previous byte is 13 (CR) ends a line. The whole buffer is then decoded, and trim
         // strips the CR, the LF and the unused zero bytes. An empty trimmed line ends the
         // headers, and any other line is kept.
         byte[] lineBuffer = new byte[1000];
         ArrayList headerLines = new ArrayList<>();
         boolean handshakeComplete = false;
         int position = 0;
         while (!handshakeComplete) {
            int read = input.read();
            if (read == -1) {
               // A stream that ends before the blank line is reported through the
               // WebSocketException catch below.
               throw new WebSocketException("Connection closed before handshake was complete");
            }
            byte current = lineBuffer[position] = (byte) read;
            int next = position + 1;
            if (current == 10) {
               position--;
               if (lineBuffer[position] == 13) {
                  String line = new String(lineBuffer, Pipe.UTF8);
                  if (line.trim().equals("")) {
                     handshakeComplete = true;
                  } else {
                     headerLines.add(line.trim());
                  }
                  lineBuffer = new byte[1000];
                  position = 0;
                  continue;
               }
            }
            // A line that fills the buffer without a CRLF aborts the handshake. For example, at
            // position 999 the byte just stored makes next equal 1000.
            if (next == 1000) {
               String line = new String(lineBuffer, Pipe.UTF8);
               throw new WebSocketException("Unexpected long line in handshake: " + line);
            }
            position = next;
         }
         // The first kept line is the status line. It is checked by the handshake object and then
         // removed, so only header lines remain.
         String statusLine = (String) headerLines.get(0);
         pipe.handshake.checkStatusLine(statusLine);
         headerLines.remove(0);
         HashMap headers = new HashMap<>();
         int size = headerLines.size();
         int index = 0;
         while (index < size) {
            Object headerLine = headerLines.get(index);
            index++;
            // The split happens at the first ": " only, so a value that contains ": " stays whole.
            // Names and values are lower-cased with Locale.US. A repeated name keeps its last
            // value. A line without ": " makes parts[1] throw, which is reported as an error while
            // connecting.
            String[] parts = ((String) headerLine).split(": ", 2);
            String name = parts[0];
            Locale locale = Locale.US;
            headers.put(name.toLowerCase(locale), parts[1].toLowerCase(locale));
         }
         pipe.handshake.checkHeaders(headers);
         // The writer's channel and the reader's input are wired before the state becomes
         // CONNECTED and before the writer thread starts, so the writer never sees a channel that
         // isn't set yet.
         WebSocketWriter writer = pipe.writer;
         writer.channel = Channels.newChannel(output);
         pipe.reader.input = input;
         pipe.state = ConnectionState.CONNECTED;
         pipe.writer.thread.start();
         // The listener task is queued on the listener's executor. This thread then blocks in
         // readLoop until the connection ends.
         TaggedHolder2 listener = pipe.listener;
         ((ChannelHolder) listener.secondary).executor.execute(new ListenerTask(listener, (byte) 0));
         pipe.reader.readLoop();
      } catch (WebSocketException e) {
         pipe.listener.enqueueRequest(e);
      } catch (Throwable e) {
         pipe.listener.enqueueRequest(new WebSocketException("error while connecting: " + e.getMessage(), e));
      } finally {
         pipe.disconnect();
      }
   }

   @Override
   public void run() {
      // Every case returns after one pass except case 3, which leaves its loop only through the -1
      // return.
      byte type = this.taskType;
      // index is used only by case 26's final drain loop.
      int index = 0;
      switch (type) {
         case 0: {
            // The target is core's AutoScrollHelper; its scroller (ClampedScroller) and flags are
            // not visible outside its package.
            AutoScrollHelper animator = (AutoScrollHelper) this.target;
            View host = (View) LibraryInternals.field(animator, "mTarget");
            Object scroller = LibraryInternals.field(animator, "mScroller");
            // The task does nothing once mAnimating is false. A pending reset restarts the
            // scroller's clock at now, clears the stop time to -1 and sets the stop value to 0.5,
            // all before any delta is computed.
            if ((Boolean) LibraryInternals.field(animator, "mAnimating")) {
               if ((Boolean) LibraryInternals.field(animator, "mNeedsReset")) {
                  LibraryInternals.set(animator, "mNeedsReset", false);
                  long now = AnimationUtils.currentAnimationTimeMillis();
                  LibraryInternals.set(scroller, "mStartTime", now);
                  LibraryInternals.set(scroller, "mStopTime", -1L);
                  LibraryInternals.set(scroller, "mDeltaTime", now);
                  LibraryInternals.set(scroller, "mStopValue", 0.5F);
               }

               // Animation stops when the ramp-down after mStopTime has passed, or when
               // shouldAnimate returns false. A stop time of -1 skips the time check.
               long endTime = (Long) LibraryInternals.field(scroller, "mStopTime");
               if (endTime > 0L && AnimationUtils.currentAnimationTimeMillis() > endTime + (Integer) LibraryInternals.field(scroller, "mEffectiveRampDown")
                     || !(Boolean) LibraryInternals.call(animator, "shouldAnimate")) {
                  LibraryInternals.set(animator, "mAnimating", false);
               } else {
                  // A pending cancel sends the host a single ACTION_CANCEL (action 3) touch event
                  // before it is scrolled.
                  if ((Boolean) LibraryInternals.field(animator, "mNeedsCancel")) {
                     LibraryInternals.set(animator, "mNeedsCancel", false);
                     long uptime = SystemClock.uptimeMillis();
                     MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0F, 0.0F, 0);
                     host.onTouchEvent(cancelEvent);
                     cancelEvent.recycle();
                  }

                  long lastTime = (Long) LibraryInternals.field(scroller, "mDeltaTime");
                  // If mDeltaTime is 0 the scroller never started. The task logs, returns and does
                  // not repost, which ends the frame loop.
                  if (lastTime == 0L) {
                     Log.w("AutoScrollHelper", "Cannot compute scroll delta before calling start()");
                     return;
                  }

                  long now = AnimationUtils.currentAnimationTimeMillis();
                  float value = (Float) LibraryInternals.call(scroller, "getValueAt", long.class, now);
                  long elapsed = now - lastTime;
                  LibraryInternals.set(scroller, "mDeltaTime", now);
                  // The factor 4v - 4v² peaks at v = 0.5 and is 0 at v = 0 and v = 1. For example,
                  // with v = 0.5 the factor is 1, so 16 ms at target velocity 0.2 gives (int)(16 ×
                  // 1 × 0.2) = 3 pixels. The int cast truncates toward zero.
                  int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * (Float) LibraryInternals.field(scroller, "mTargetVelocityY"));
                  // Only vertical scrolling is applied.
                  animator.scrollTargetBy(0, delta);
                  WeakHashMap viewMap = ViewCompatUtils.weakViewMap;
                  // This same runnable is reposted for the next animation frame, so case 0 runs
                  // every frame until one of the stop conditions is met.
                  host.postOnAnimation(this);
               }
            }
            return;
         }
         case 1: {
            // bidManager must be set before this runs. When it is null,
            // StringUtil.throwUninitialized is called with the field's name.
            BidManager bidManager = ((BidFragment) this.target).bidManager;
            if (bidManager != null) {
               bidManager.refresh();
               return;
            } else {
               StringUtil.throwUninitialized("bidManager");
               throw null;
            }
         }
         // k was the behavior's state (2: STATE_SETTLING), package-private in Material.
         case 2: {
            BottomSheetBehavior behavior = (BottomSheetBehavior) ((Writer2) this.target).behavior;
            // The field is written through LibraryInternals rather than through a public setter.
            int state = behavior.getState();
            if (state == 2 && state != 0) {
               LibraryInternals.set(behavior, "state", 0);
            }
            return;
         }
         case 3:
            while (true) {
               // Each pass locks the pool and counts entries still in use (pruneAndCount above 0)
               // and idle entries, and it tracks the entry that has been idle longest.
               ConnectionPool queue = (ConnectionPool) this.target;
               long now = System.nanoTime();
               long waitNanos;
               evict: {
                  PooledConnection longestIdle;
                  synchronized (queue) {
                     int idleCount = 0;
                     int inUseCount = 0;
                     longestIdle = null;
                     long longestIdleNanos = Long.MIN_VALUE;
                     for (PooledConnection entry : queue.entries) {
                        if (queue.pruneAndCount(entry, now) > 0) {
                           inUseCount++;
                           continue;
                        }
                        idleCount++;
                        long idleNanos = now - entry.idleSinceNanos;
                        if (idleNanos > longestIdleNanos) {
                           longestIdleNanos = idleNanos;
                           longestIdle = entry;
                        }
                     }
                     waitNanos = queue.keepAliveNanos;
                     // Nothing is evicted while the oldest idle time is under keepAliveNanos and
                     // the idle count is within maxIdle. With idle entries, the wait lasts until
                     // the oldest one would expire: keep-alive 300 s minus 120 s idle gives 180 s.
                     // With only in-use entries, the wait is a full keep-alive. With no entries at
                     // all, cleanupRunning is cleared and -1 ends the task.
                     if (longestIdleNanos < waitNanos && idleCount <= queue.maxIdle) {
                        if (idleCount > 0) {
                           waitNanos -= longestIdleNanos;
                           break evict;
                        }
                        if (inUseCount > 0) {
                           break evict;
                        }
                        queue.cleanupRunning = false;
                        waitNanos = -1L;
                        break evict;
                     }
                     // Otherwise the longest-idle entry is removed while the lock is held. Its
                     // payload is handed to TaskUtils.runSafely outside the lock, and a wait of 0
                     // makes the loop rescan at once.
                     queue.entries.remove(longestIdle);
                  }
                  TaskUtils.runSafely(longestIdle.payload);
                  waitNanos = 0L;
               }
               if (waitNanos == -1L) {
                  return;
               }
               if (waitNanos > 0L) {
                  // Object.wait takes milliseconds plus a nanosecond remainder, so 1,500,000,123
                  // ns becomes 1500 ms and 123 ns. An interrupt is swallowed and the loop simply
                  // recomputes.
                  long millis = waitNanos / 1000000L;
                  long nanos = waitNanos - 1000000L * millis;
                  ConnectionPool lock = (ConnectionPool) this.target;
                  synchronized (lock) {
                     try {
                        ((ConnectionPool) this.target).wait(millis, (int) nanos);
                     } catch (InterruptedException e) {
                     }
                  }
               }
            }
         case 4: {
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
            // The worker's private future gets Failure when no delegate class name is given, when
            // the factory yields no worker, or when the WorkSpec row is gone. It gets Retry when
            // the constraints are not met.
            SettableFuture future = (SettableFuture) LibraryInternals.field(worker, "future");
            String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            if (TextUtils.isEmpty(className)) {
               Logger.get().error(WORK_TAG, "No worker to delegate to.");
               future.set(new ListenableWorker.Result.Failure());
               return;
            }

            // The created delegate is stored in the worker's field first, so getDelegate on the
            // next line reads it back.
            LibraryInternals.set(worker, "delegate", worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), className, (androidx.work.WorkerParameters) LibraryInternals.field(worker, "workerParameters")));
            if (worker.getDelegate() == null) {
               Logger.get().debug(WORK_TAG, "No worker to delegate to.");
               future.set(new ListenableWorker.Result.Failure());
               return;
            }

            WorkManagerImpl workManager = WorkManagerImpl.getInstance(worker.getApplicationContext());
            WorkSpec workSpec = workManager.getWorkDatabase().workSpecDao().getWorkSpec(worker.getId().toString());
            if (workSpec == null) {
               future.set(new ListenableWorker.Result.Failure());
               return;
            }

            // Constraints are checked against the current trackers for this worker's WorkSpec.
            WorkConstraintsTracker tracker = new WorkConstraintsTracker(workManager.getTrackers());
            if (!tracker.areAllConstraintsMet(workSpec)) {
               Logger.get().debug(WORK_TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
               future.set(new ListenableWorker.Result.Retry());
               return;
            }

            Logger.get().debug(WORK_TAG, "Constraints met for delegate " + className);

            try {
               // On success this task sets nothing itself. A TaggedRunnable listener on the
               // background executor handles the delegate's result.
               ListenableFuture delegateFuture = worker.getDelegate().startWork();
               delegateFuture.addListener(new TaggedRunnable((byte) 3, worker, delegateFuture, false), worker.getBackgroundExecutor());
            } catch (Throwable e) {
               // If startWork throws, the outcome is chosen under the worker's lock: RetryResult
               // when its constraints became unmet, otherwise FailureResult.
               Logger.get().debug(WORK_TAG, "Delegated worker " + className + " threw exception in startWork.", e);
               Object lock = LibraryInternals.field(worker, "lock");
               synchronized (lock) {
                  if ((Boolean) LibraryInternals.field(worker, "areConstraintsUnmet")) {
                     Logger.get().debug(WORK_TAG, "Constraints were unmet, Retrying.");
                     future.set(new ListenableWorker.Result.Retry());
                  } else {
                     future.set(new ListenableWorker.Result.Failure());
                  }
               }
            }
            return;
         }
         case 5:
            // A cancelled future cancels the coroutine job. A future that is pending or has
            // completed normally leaves the job alone.
            if (((CoroutineWorker) this.target).getFuture$work_runtime_release().isCancelled()) {
               ((CoroutineWorker) this.target).getJob$work_runtime_release().cancel((CancellationException) null);
            }
            return;
         // The transition on the container ends before callback.end is called.
         case 6:
            ((ViewAnimationListener) this.target).container.endViewTransition(((ViewAnimationListener) this.target).view);
            ((ViewAnimationListener) this.target).callback.end();
            return;
         // The dismiss listener stored on the target is invoked with the target's own dialog.
         case 7:
            ((DialogInterface.OnDismissListener) LibraryInternals.field(this.target, "mOnDismissListener")).onDismiss((Dialog) LibraryInternals.field(this.target, "mDialog"));
            return;
         case 8: {
            // The target is appcompat's DropDownListView, a class not visible outside its package.
            ListView listView = (ListView) this.target;
            // The pending hover runnable reference is cleared before the drawable state is
            // refreshed.
            LibraryInternals.set(listView, "mResolveHoverRunnable", null);
            LibraryInternals.call(listView, "drawableStateChanged");
            return;
         }
         case 9:
            ((FragmentPresenter) this.target).reload();
            return;
         case 10: {
            // The target is recyclerview's FastScroller, a class not visible outside its package.
            Object toggle = this.target;
            ValueAnimator valueAnimator = (ValueAnimator) LibraryInternals.field(toggle, "mShowHideAnimator");
            // State 1 cancels the running animator first, state 2 goes straight on, and any other
            // state returns unchanged. The new animation runs from the current animated value to 0
            // over 500 ms, with the state set to 3.
            int state = (Integer) LibraryInternals.field(toggle, "mAnimationState");
            if (state == 1) {
               valueAnimator.cancel();
            } else if (state != 2) {
               return;
            }

            LibraryInternals.set(toggle, "mAnimationState", 3);
            valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0F);
            valueAnimator.setDuration(500L);
            valueAnimator.start();
            return;
         }
         // Fragment's postponed-duration runnable: starts the postponed enter transition, if one
         // is pending (the fragment checks that itself).
         case 11: {
            BaseFragment fragment = (BaseFragment) this.target;
            fragment.startPostponedEnterTransition();
            return;
         }
         case 12:
            // Calls the target's non-public execPendingActions with true.
            LibraryInternals.call(this.target, "execPendingActions", boolean.class, true);
            return;
         case 13: {
            Object pendingData;
            LiveData liveData = (LiveData) this.target;
            // The pending value is taken, and the field is reset to LiveData's NOT_SET sentinel,
            // both under mDataLock. setValue is then called outside the lock.
            synchronized (LibraryInternals.field(liveData, "mDataLock")) {
               pendingData = LibraryInternals.field(liveData, "mPendingData");
               LibraryInternals.set(liveData, "mPendingData", LibraryInternals.staticField(LiveData.class, "NOT_SET"));
            }

            LibraryInternals.call(liveData, "setValue", Object.class, pendingData);
            return;
         }
         case 14: {
            ConnectionKeeper keeper = (ConnectionKeeper) this.target;
            // The timeout handle is cleared because this run is that timeout. A connected keeper
            // with no activity for over 60,000 ms is closed as idle: activity 61 s ago closes it,
            // while 30 s ago only reschedules.
            keeper.pendingTimeout = null;
            long now = System.currentTimeMillis();
            if (keeper.isConnected() && now > keeper.lastActivity + 60000L) {
               keeper.close("connection_idle");
               return;
            }

            keeper.reschedule();
            return;
         }
         case 15: {
            // The view in the target's mList field is passed to its own focusableViewAvailable.
            ViewGroup root = (ViewGroup) LibraryInternals.field(this.target, "mList");
            root.focusableViewAvailable(root);
            return;
         }
         case 16:
            clearRecycleCache();
            return;
         case 17:
            ((Refreshable) this.target).refresh();
            return;
         case 18: {
            // Builds the spec's connection and stores. The host comes from the options, and
            // handlers wrap the environment's handView and taggedHolder on the serverHolder's
            // executor. Without a serverHolder the task logs and returns before anything is
            // created.
            QuerySpec spec = (QuerySpec) this.target;
            QueryOptions options = spec.options;
            Host host = new Host((byte) 1, options.appId, options.placement, options.enabled);
            RepoContext environment = spec.environment;
            QueryInfoFactory queryInfo = environment.getQueryInfo();
            TypedHolder typedHolder = environment.typedHolder;
            HandView handView = environment.handView;
            ServerHolder serverHolder = environment.serverHolder;
            if (serverHolder == null) {
               Log.w("Repo", "Custom run loops are not supported!");
               return;
            }

            Executor2 executor = serverHolder.executor;
            ActionHandler handViewHandler = new ActionHandler(handView, executor, (byte) 3);
            TaggedHolder2 taggedHolder = environment.taggedHolder;
            if (serverHolder == null) {
               Log.w("Repo", "Custom run loops are not supported!");
               return;
            }

            ActionHandler taggedHandler = new ActionHandler(taggedHolder, executor, (byte) 3);
            if (serverHolder == null) {
               Log.w("Repo", "Custom run loops are not supported!");
               return;
            }

            boolean persistenceEnabled = environment.persistenceEnabled;
            String key = environment.key;
            AppConfig appConfig = environment.appConfig;
            appConfig.verify();
            String applicationId = appConfig.options.applicationId;
            // getDir with mode 0 (MODE_PRIVATE) gives an app-private sslcache directory, whose
            // path goes into the socket factory arguments.
            String sslCacheDir = ((Context) environment.getQueryInfo().first).getApplicationContext().getDir("sslcache", 0).getAbsolutePath();
            SocketFactoryArgs args = new SocketFactoryArgs(typedHolder, handViewHandler, taggedHandler, executor, persistenceEnabled, key, applicationId, sslCacheDir);
            ConnectionKeeper connection = new ConnectionKeeper(args, host, spec);
            ((AppConfig) queryInfo.third).addListener(new ConnectionCallback(connection));
            // spec.connection is assigned before the listener registrations and before initialize,
            // so later code reaches it through the spec.
            spec.connection = connection;
            HandView registeredHandView = environment.handView;
            Executor2 handViewExecutor = environment.serverHolder.executor;
            ActionRegistration registration = new ActionRegistration((byte) 23);
            ((ListenerList) registeredHandView.listeners).add(new ActionEntry(handViewExecutor, registration, (byte) 1));
            TaggedHolder2 registeredTagged = environment.taggedHolder;
            Executor2 taggedExecutor = environment.serverHolder.executor;
            StrategyHub taggedRegistration = new StrategyHub((byte) 24);
            ((ListenerList) registeredTagged.listeners).add(new ActionEntry(taggedExecutor, taggedRegistration, (byte) 0));
            // The connection is initialized before storage is set up and before pending writes are
            // resent through it.
            spec.connection.initialize();
            String appId = options.appId;
            PersistenceStrategy strategy;
            // With persistence enabled, appId + "_" + persistenceKey must be unused in the
            // registry's set. For example, app a with key k claims a_k, and a second spec with the
            // same pair throws ConfigException. Without persistence, a StrategyHub of kind 18 is
            // used.
            if (environment.persistenceEnabled) {
               QueryInfoFactory sessionRegistry = environment.sessionRegistry;
               String persistenceKey = environment.persistenceKey;
               String sessionKey = appId + "_" + persistenceKey;
               HashSet usedKeys = (HashSet) sessionRegistry.second;
               if (usedKeys.contains(sessionKey)) {
                  String message = Strings.concat("SessionPersistenceKey '", persistenceKey, "' has already been used.");
                  throw new ConfigException(message);
               }
               usedKeys.add(sessionKey);
               SessionStorage storage = new SessionStorage((Context) sessionRegistry.first, environment, sessionKey);
               long cacheSize = environment.cacheSize;
               ThreadConfig threadConfig = new ThreadConfig(cacheSize);
               strategy = new PersistentStrategy(environment, storage, threadConfig);
            } else {
               strategy = new StrategyHub((byte) 18);
            }

            BitSetHolder bitSetHolder = new BitSetHolder((byte) 12, false);
            bitSetHolder.value = Defaults.EMPTY;
            spec.bitSetHolder = bitSetHolder;
            spec.defaultStrategy = new StrategyHub((byte) 27);
            Gate gate = new Gate();
            spec.pipeline = new Pipeline(null, null, gate, (byte) 11);
            StrategyHub infoStrategy = new StrategyHub((byte) 18);
            TaskSource taskSource = new TaskSource(spec, (byte) 10);
            spec.infoStore = new SessionStore(environment, infoStrategy, taskSource);
            Writer2 sessionWriter = new Writer2(spec, (byte) 9);
            spec.sessionStore = new SessionStore(environment, strategy, sessionWriter);
            QueryInfoFactory logger = spec.logger;
            List writes = strategy.pendingWrites();
            HashMap serverValues = Defaults2.serverValues(spec.repoInfo);
            long lastWriteId = Long.MIN_VALUE;

            // Stored writes are replayed in order, and write ids must strictly increase.
            // nextWriteId ends one past the latest id, so ids 4 then 7 leave it at 8. An overwrite
            // is resent as "p" and a merge as "m", each with a completion holder. Each is also
            // reapplied locally inside a persistence transaction, after server values are
            // resolved.
            for (Record2 record : (List<Record2>) writes) {
               TaggedHolder2 completion = new TaggedHolder2((byte) 14, spec, record, false);
               long writeId = record.writeId;
               DeltaPath path = record.path;
               if (lastWriteId < writeId) {
                  spec.nextWriteId = 1L + writeId;
                  if (record.isOverwrite()) {
                     if (logger.isDebugEnabled()) {
                        logger.debug(Strings.prefixNumber(writeId, "Restoring overwrite with id "), null);
                     }

                     spec.connection.send("p", path.key(), record.overwrite().toValue(true), null, completion);
                     SnapshotRef overwrite = record.overwrite();
                     SessionStore targetStore = spec.sessionStore;
                     SnapshotRef resolved = Defaults2.resolveOverwrite(overwrite, new OverwriteTarget(targetStore, path), serverValues);
                     SessionStore store = spec.sessionStore;
                     DeltaPath recordPath = record.path;
                     SnapshotRef recordOverwrite = record.overwrite();
                     long recordId = record.writeId;
                     List events = (List) ((PersistenceStrategy) store.persistence).runInTransaction(new OverwriteOp(store, false, recordPath, recordOverwrite, recordId, resolved));
                  } else {
                     if (logger.isDebugEnabled()) {
                        logger.debug(Strings.prefixNumber(writeId, "Restoring merge with id "), null);
                     }

                     spec.connection.send("m", path.key(), record.merge().serialize(), null, completion);
                     NodeStore resolved = Defaults2.resolveMerge(record.merge(), spec.sessionStore, path, serverValues);
                     SessionStore store = spec.sessionStore;
                     DeltaPath recordPath = record.path;
                     NodeStore recordMerge = record.merge();
                     long recordId = record.writeId;
                     List events = (List) ((PersistenceStrategy) store.persistence).runInTransaction(new CommitTask(store, recordPath, recordMerge, recordId, resolved));
                  }

                  lastWriteId = writeId;
                  continue;
               }
               // A write id that does not increase calls Assertions.fail and returns, which skips
               // the remaining writes and both updateInfo calls.
               Assertions.fail("Write ids were not in order.");
               return;
            }

            NodePath firstKey = PreferenceKeys.PRIMARY_KEY;
            Boolean disabled = Boolean.FALSE;
            // Both keys are set to FALSE only after every stored write has been replayed.
            spec.updateInfo(firstKey, disabled);
            spec.updateInfo(PreferenceKeys.SECONDARY_KEY, disabled);
            return;
         }
         case 19: {
            SearchAutoComplete autoComplete = (SearchAutoComplete) this.target;
            // The keyboard is shown only for a pending request, and the flag is cleared afterwards
            // so the request is served once.
            if ((Boolean) LibraryInternals.field(autoComplete, "mHasPendingShowSoftInputRequest")) {
               ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
               LibraryInternals.set(autoComplete, "mHasPendingShowSoftInputRequest", false);
            }
            return;
         }
         case 20:
            // Calls the target's non-public checkForGaps by name.
            LibraryInternals.call(this.target, "checkForGaps");
            return;
         case 21: {
            // The end icon is clicked, and then its drawables jump to their final state without
            // animating.
            View endIcon = (View) LibraryInternals.field(LibraryInternals.field((TextInputLayout) this.target, "endLayout"), "endIconView");
            endIcon.performClick();
            endIcon.jumpDrawablesToCurrentState();
            return;
         }
         case 22:
            ((Toolbar) this.target).showOverflowMenu();
            return;
         case 23: {
            // The target is appcompat's ToolbarActionBar, a class not visible outside its package.
            Object listenerHost = this.target;
            Window.Callback callback = (Window.Callback) LibraryInternals.field(listenerHost, "mWindowCallback");
            Menu menu = (Menu) LibraryInternals.call(listenerHost, "getMenu");
            // Item-changed dispatch is paused while the menu is cleared and rebuilt, and the
            // finally block resumes it even on an exception. A menu that is not a MenuBuilder is
            // rebuilt without pausing. If either callback returns false, the menu is cleared
            // again.
            MenuBuilder builder;
            if (menu instanceof MenuBuilder) {
               builder = (MenuBuilder) menu;
            } else {
               builder = null;
            }

            if (builder != null) {
               builder.stopDispatchingItemsChanged();
            }

            try {
               menu.clear();
               if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                  menu.clear();
               }
            } finally {
               if (builder != null) {
                  builder.startDispatchingItemsChanged();
               }
            }
            return;
         }
         case 24: {
            // Open Measurement's tree walker queues its publisher's empty-state task, as the walk
            // does when no session is visible (BackgroundTask).
            StatePublisher holder = ((AdTreeWalker) this.target).publisher;
            SerialTaskQueue queueState = holder.taskQueue;
            AdQueuedTask task = new EmptyStateTask(holder);
            task.queue = queueState;
            ArrayDeque pending = queueState.pending;
            pending.add(task);
            // The queued task runs at once only when the queue has no current task. Otherwise it
            // waits in pending.
            if (queueState.current == null) {
               AdQueuedTask next = (AdQueuedTask) pending.poll();
               queueState.current = next;
               if (next != null) {
                  next.executeOnExecutor(queueState.executor);
               }
            }
            return;
         }
         case 25:
            connectAndHandshake();
            return;
         case 26: {
            WebSocketWriter writer = (WebSocketWriter) this.target;

            try {
               // Blocks on take and writes each buffer until closed is set or the thread is
               // interrupted. The drain after the loop takes only as many buffers as were queued
               // at that moment.
               while (!writer.closed && !Thread.interrupted()) {
                  ByteBuffer buffer = (ByteBuffer) writer.queue.take();
                  writer.channel.write(buffer);
               }

               // Flush what was still queued when the loop stopped.
               int remaining = writer.queue.size();
               for (; index < remaining; index++) {
                  ByteBuffer buffer = (ByteBuffer) writer.queue.take();
                  writer.channel.write(buffer);
               }
            } catch (IOException e) {
               // An IO failure is reported to the listener. It disconnects only while the pipe is
               // CONNECTED, and it always calls cleanup. An interrupt ends the thread silently.
               WebSocketException error = new WebSocketException("IO Exception", e);
               Pipe pipe = writer.owner;
               pipe.listener.enqueueRequest(error);
               if (pipe.state == ConnectionState.CONNECTED) {
                  pipe.disconnect();
               }

               pipe.cleanup();
            } catch (InterruptedException e) {
            }
            return;
         }
         case 27: {
            Worker worker = (Worker) this.target;

            try {
               // The work's result, or any Throwable it throws, completes the worker's private
               // mFuture.
               ListenableWorker.Result result = worker.doWork();
               ((SettableFuture) LibraryInternals.field(worker, "mFuture")).set(result);
            } catch (Throwable e) {
               ((SettableFuture) LibraryInternals.field(worker, "mFuture")).setException(e);
            }
            return;
         }
         case 28:
            ((Disconnector) this.target).disconnect();
            return;
         default: {
            // Every taskType not listed above lands here. The client's class name goes into the
            // disconnect reason.
            ClientBase client = ((SignOutHolder) this.target).disconnector.client;
            String reason = client.getClass().getName().concat(" disconnecting because it was signed out.");
            client.disconnect(reason);
            return;
         }
      }
   }
}
