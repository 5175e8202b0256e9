/*
 * Runnable that carries out one of many deferred tasks, so callers can post varied work to
 * executors, handlers and frame callbacks as a single type. Two families share it. Four-argument
 * tasks, chosen by kind 0 to 7 plus a default, read their inputs from first to fourth. Payload
 * tasks, chosen by taskType 0 to 26 plus a default, read one payload. The four-argument
 * constructors set taskType to -1 and payload to null, and the payload constructors set kind to -1
 * and the four inputs to null. run tests kind first to pick the family, and two private helpers
 * serve taskType 25 and 26.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;

import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.briteren.android.bridge.BiddingAssistantActivity;
import com.briteren.android.bridge.DealDatabaseViewerActivity;
import com.briteren.android.bridge.PbnViewerActivity;
import com.briteren.android.bridge.R;
import com.briteren.android.cards.IconLabelView;
import com.briteren.bridge.ai.BridgeCppWrapper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

// Runs one of several deferred tasks; kind selects the task and how the four arguments are read.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the four-argument task in run; the payload constructors set it to -1, which routes
     * run to runPayloadTask instead.
     */
    public final byte kind;
    /**
     * Inputs of the four-argument tasks, in the order each case casts them; all are null for
     * payload tasks.
     */
    public final Object first, second, third, fourth;

    public TaskRunnable(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.taskType = -1;
        this.payload = null;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds a kind 4 task; deal goes into second and entry into third, which matches the casts in
     * case 4.
     */
    public TaskRunnable(ResultLoader loader, ConfigEntry2 entry, PathList deal, ResultListener listener) {
        this.kind = 4;
        this.taskType = -1;
        this.payload = null;
        this.first = loader;
        this.third = entry;
        this.second = deal;
        this.fourth = listener;
    }

   /**
    * Runs one of several deferred tasks, selected by {@code taskType}, on the given payload.
    */
   public final byte taskType;
   /**
    * Sole input of a payload task. Each taskType case casts it to its own type, so a payload of
    * the wrong type fails with ClassCastException when the task runs.
    */
   public final Object payload;

   public TaskRunnable(Object payload, byte taskType) {
      this.taskType = taskType;
      this.kind = -1;
      this.first = this.second = this.third = this.fourth = null;
      this.payload = payload;
   }

   /**
    * Builds a taskType 19 task with the connection as payload.
    */
   public TaskRunnable(RealtimeConnection payload, boolean fromConnect, boolean initial) {
      this.taskType = 19;
      this.kind = -1;
      this.first = this.second = this.third = this.fourth = null;
      this.payload = payload;
   }

    @Override
    public final void run() {
        // kind -1 marks the one-payload tasks, which taskType selects among.
        if (this.kind < 0) {
            this.runPayloadTask();
            return;
        }
        switch (this.kind) {
            case 0: {
                FragmentHost host = (FragmentHost) this.first;
                BridgeGameConfig config = (BridgeGameConfig) this.second;
                ConfigEntry2 entry = (ConfigEntry2) this.third;
                List values = (List) this.fourth;
                // The event is logged before the dialog is shown.
                AnalyticsLogger.logEvent("menu", "content", "menu_bid_hint_more_info");
                BidHintDialogs.showMoreInfo(host, config, entry, values);
                return;
            }

            case 1: {
                ServiceDependencies scheduler = (ServiceDependencies) this.first;
                TransportContext context = (TransportContext) this.second;
                String backendName = context.backendName;
                ScheduleCallback callback = (ScheduleCallback) this.third;
                TransportEvent event = (TransportEvent) this.fourth;
                Logger logger = ServiceDependencies.LOGGER;

                try {
                    // The backend is looked up by the context's backend name on every run.
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);

                    // An unregistered name is passed to the callback as an
                    // IllegalArgumentException, not thrown, so run completes either way.
                    if (backend == null) {
                        Exception error = new IllegalArgumentException("Transport backend '" + backendName + "' is not registered");
                        logger.warning(error.getMessage());
                        callback.onSchedule(error);
                    } else {
                        // The registered backend is cast to DecoratingBackend and decorates the
                        // event here; the decorated event then goes to the background executor as
                        // DispatchTask type 3.
                        TransportEvent decorated = ((DecoratingBackend) backend).decorate(event);
                        scheduler.backgroundExecutor.execute(new DispatchTask(scheduler, context, decorated, (byte) 3));
                        // The callback gets null as soon as the dispatch is queued, before
                        // DispatchTask has run.
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // Any exception from lookup, decoration or queueing is logged and handed to
                    // the callback.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }

                return;
            }

            case 2: {
                DuplicateResultFragment fragment = (DuplicateResultFragment) this.first;
                View view = (View) this.second;
                DuplicateResult result = (DuplicateResult) this.third;
                DuplicateResult previous = (DuplicateResult) this.fourth;
                // Nothing is shown when getHostActivity() returns null.
                if (fragment.getHostActivity() != null) {
                    fragment.showResult(view, fragment.displayMode, result, 1);
                    // Shows the new result first, then animates from previous to result.
                    DuplicateResultFragment.animateChange(previous, result, fragment, view);
                }
                return;
            }

            case 3: {
                PathList deal = (PathList) this.first;
                Contract contract = (Contract) this.second;
                TaskRing ring = (TaskRing) this.third;
                Runnable onDone = (Runnable) this.fourth;
                // Each run builds its own duplicate-mode config and wrapper for the query.
                BridgeGameConfig config = new BridgeGameConfig(GameVariation.DUPLICATE);
                BridgeCppWrapper wrapper = new BridgeCppWrapper(config);
                BaseSettings settings = wrapper.getConfig();
                int leftSeat = contract.getLeftSeat();
                Bid bid = contract.bid;
                BiddingContext context = new BiddingContext(settings.numPlayers, leftSeat, bid, false, false);
                // The reply must be a decimal integer; any other reply throws
                // NumberFormatException out of run.
                int count = Integer.parseInt(wrapper.query("fmt|" + deal + ";" + context));
                // For an odd left seat the count is flipped to the other side. A reply of 5 with
                // left seat 1 gives 8, so the list is [8, 5]; with left seat 0 it is [5, 8]. The
                // two counts always sum to 13.
                if (contract.getLeftSeat() % 2 != 0) {
                    count = 13 - count;
                }

                List<Integer> counts = Lists.listOf(new Integer[]{count, 13 - count});
                // The counts are delivered on the main thread through BidCountCallback.
                new Handler(Looper.getMainLooper()).post(new BidCountCallback(ring, deal, contract, counts, onDone));
                return;
            }

            case 4: {
                ResultLoader loader = (ResultLoader) this.first;
                ConfigEntry2 entry = (ConfigEntry2) this.third;
                PathList deal = (PathList) this.second;
                ResultListener listener = (ResultListener) this.fourth;
                BridgeGameConfig config = new BridgeGameConfig(GameVariation.DUPLICATE);
                BridgeCppWrapper wrapper = new BridgeCppWrapper(config);
                String text = wrapper.query("ph|" + entry + ";" + deal);
                DealMode mode = ((BridgeGameConfig) wrapper.getConfig()).gameType;
                RoundScore result;

                // The result type depends on the game type read back from the wrapper's config.
                // Rubber types give RubberResult, and duplicate or practice types give
                // DuplicateResult, all parsed from the same reply text.
                switch (mode) {
                    case RUBBER:
                        result = new RubberResult(text);
                        break;
                    case DUPLICATE:
                    case PLAY_PRACTICE:
                        result = new DuplicateResult(text);
                        break;
                    case CHICAGO_RUBBER:
                        result = new RubberResult(text);
                        break;
                    case CHICAGO_DUPLICATE:
                        result = new DuplicateResult(text);
                        break;
                    default:
                        // An unknown mode ends the task here, without storing a result or posting
                        // the callback.
                        Assertions.unreachable();
                        return;
                }

                // The result is stored on the loader before posting, so the Callback run on the
                // main thread can read it.
                loader.result = result;
                new Handler(Looper.getMainLooper()).post(new Callback(loader, listener, (byte) 19));
                return;
            }

            case 5: {
                BooleanHolder done = (BooleanHolder) this.first;
                BooleanHolder target = (BooleanHolder) this.second;
                RequestInfo request = (RequestInfo) this.third;
                ResponseHandler handler = (ResponseHandler) this.fourth;
                // A network error is reported only if done.value is still false when this task
                // runs; otherwise nothing happens.
                if (!done.value) {
                    RequestErrors.report(target, request, handler, null, ErrorType.networkError);
                }

                return;
            }

            case 6: {
                Host host = (Host) this.first;
                PathList deal = (PathList) this.second;
                ArrayList firstList = (ArrayList) this.third;
                ArrayList secondList = (ArrayList) this.fourth;
                ScopeHolder holder = new ScopeHolder(deal, firstList, secondList, (byte) 6);
                // The holder is published on the host and in the static Host.sharedBuilder, and
                // ready is cleared, all before runPending, so pending work sees the new holder.
                host.primaryRef = holder;
                Host.sharedBuilder = holder;
                host.ready = false;
                host.runPending();
                return;
            }

            case 7: {
                PathList deal = (PathList) this.first;
                BoardSelection selection = (BoardSelection) this.second;
                BoardResult result = (BoardResult) this.third;
                SignalCollector collector = (SignalCollector) this.fourth;
                // Publishes the new shared state and clears flag before any listener is notified.
                SignalCollector.sharedState = new TypedHolder(deal, selection, result);
                collector.flag = false;
                ArrayList pending = (ArrayList) collector.payload;
                // The pending list is swapped for a fresh one before the loop, so listeners added
                // during a callback go into the new list and are not called in this pass.
                collector.payload = new ArrayList<>();

                for (Object listener : pending) {
                    ((BoardResultListener) listener).onBoardResult(result);
                }

                return;
            }

            default: {
                UserMetadataStore holder = (UserMetadataStore) this.first;
                String sessionId = (String) this.second;
                Map keys = (Map) this.third;
                List rollouts = (List) this.fourth;
                // Writes only what is present: the user id if one is set, the keys if there are
                // any, and the rollouts if there are any, each under sessionId.
                MetadataStore store = holder.metadataStore;
                AtomicMarkableReference userIdReference = (AtomicMarkableReference) holder.userIdReference;
                String userId = (String) userIdReference.getReference();
                if (userId != null) {
                    store.writeUserId(sessionId, userId);
                }

                if (!keys.isEmpty()) {
                    store.writeKeys(sessionId, keys, false);
                }

                if (!rollouts.isEmpty()) {
                    // Rollouts are stored as JSON in the session file named rollouts-state.
                    File file = store.fileStore.sessionFile(sessionId, "rollouts-state");
                    if (rollouts.isEmpty()) {
                        if (file.exists() && file.delete()) {
                            file.getAbsolutePath();
                        }

                        return;
                    }

                    BufferedWriter writer = null;
                    try {
                        String json = MetadataStore.toJson(rollouts);
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataStore.CHARSET));
                        writer.write(json);
                        writer.flush();
                    } catch (Exception e) {
                        // A failed write deletes the file as corrupt, and the writer is closed
                        // through Preconditions2.closeQuietly in finally on both paths.
                        MetadataStore.deleteCorruptFile(file);
                    } finally {
                        Preconditions2.closeQuietly(writer);
                    }
                }

                return;
            }
        }
    }

   /**
    * Writes the user id to the store once per marked change. The mark is read and cleared and the
    * value taken under the reference's lock, so two runs cannot both act on one mark; the file
    * write happens after the lock is released. For example, a marked reference holding u1 becomes
    * an unmarked u1 and u1 is written once, while an unmarked reference writes nothing.
    */
   private final void dispatchPendingReference() {
      UserMetadataStore holder = (UserMetadataStore) this.payload;
      String reference = null;
      boolean notify = false;
      synchronized ((AtomicMarkableReference)holder.userIdReference) {
         boolean marked = ((AtomicMarkableReference)holder.userIdReference).isMarked();
         if (marked) {
            reference = (String) ((AtomicMarkableReference)holder.userIdReference).getReference();
            ((AtomicMarkableReference)holder.userIdReference).set(reference, false);
            notify = true;
         }
      }
      if (notify) {
         holder.metadataStore.writeUserId(holder.sessionId, reference);
      }
   }

   /**
    * Writes a snapshot of the key map when target is marked. holder is cleared first. Then, under
    * the builder's lock, the entries are copied under the map's own lock into an unmodifiable
    * HashMap and the mark is cleared, so one mark leads to at most one write. The write runs
    * outside both locks and passes builder.flag.
    */
   private final void dispatchMappedEntries() {
      CustomTabsIntentBuilder builder = (CustomTabsIntentBuilder) payload;
      ((AtomicReference) builder.holder).set(null);
      Map map = null;
      synchronized (builder) {
         if (((AtomicMarkableReference)builder.target).isMarked()) {
            KeyValueMap reference;
            KeyValueMap source = reference = ((KeyValueMap)((AtomicMarkableReference)builder.target).getReference());
            synchronized (reference) {
               map = Collections.unmodifiableMap(new HashMap<>(source.entries));
            }
            AtomicMarkableReference marker = (AtomicMarkableReference)builder.target;
            marker.set((KeyValueMap)marker.getReference(), false);
         }
      }
      if (map != null) {
         UserMetadataStore holder = (UserMetadataStore)builder.extra;
         holder.metadataStore.writeKeys(holder.sessionId, map, builder.flag);
      }
   }

   /**
    * Dispatches the payload tasks by taskType; each case casts payload to the type it needs.
    */
   private final void runPayloadTask() {
      switch (this.taskType) {
         case 0: {
            // The scheduler comes from payload.dispatcher.handler, not from payload itself.
            AnimationScheduler scheduler = (AnimationScheduler) ((AnimationScheduler)this.payload).dispatcher.handler;
            long now = SystemClock.uptimeMillis();
            ArrayList entries = scheduler.animations;
            // The time is read twice: now drives the animation step, and cutoff drives the
            // delayed-start check.
            long cutoff = SystemClock.uptimeMillis();

            // Finished animations leave null slots instead of being removed during this loop,
            // which keeps the indexes of the remaining entries stable while it runs.
            for (int index = 0; index < entries.size(); index++) {
               PhysicsAnimation animation = (PhysicsAnimation) entries.get(index);
               if (animation != null) {
                  SimpleArrayMap pending = scheduler.delayStartTimes;
                  Long pendingTime = (Long)pending.get(animation);
                  if (pendingTime != null) {
                     // An animation whose delayed start is at or after cutoff skips this frame;
                     // once that time has passed, its delay entry is removed and it steps
                     // normally.
                     if (pendingTime >= cutoff) {
                        continue;
                     }
                     pending.remove(animation);
                  }

                  long startTime = animation.lastFrameTime;
                  // On its first frame an animation only records the time and applies its current
                  // value, with no spring step.
                  if (startTime == 0L) {
                     animation.lastFrameTime = now;
                     animation.setPropertyValue(animation.value);
                  } else {
                     animation.lastFrameTime = now;
                     float scale = AnimationScheduler.getInstance().durationScale;
                     // Elapsed time is divided by the duration scale: 16 ms at scale 2 steps 8 ms,
                     // at scale 0.5 it steps 32 ms, and scale 0 steps by Integer.MAX_VALUE ms.
                     long duration = scale == 0.0F ? 2147483647L : (long)((float)(now - startTime) / scale);
                     boolean restart = animation.endRequested;
                     float pendingTarget = animation.pendingPosition;
                     int finished;
                     // An end request snaps the animation to its final position, first adopting
                     // any pending target, sets velocity to zero and counts as finished.
                     if (restart) {
                        if (pendingTarget != Float.MAX_VALUE) {
                           animation.spring.finalPosition = pendingTarget;
                           animation.pendingPosition = Float.MAX_VALUE;
                        }

                        animation.value = (float)animation.spring.finalPosition;
                        animation.velocity = 0.0F;
                        animation.endRequested = false;
                        finished = 1;
                     } else {
                        SpringModel spring = animation.spring;
                        float startPosition = animation.value;
                        float startVelocity = animation.velocity;
                        // With a pending target the step is split. The first half of the time runs
                        // toward the old final position; then the target is switched and the
                        // second half runs from the midway value and velocity. With a duration of
                        // 17, each half is 8 ms, so 16 ms are stepped in total.
                        if (pendingTarget != Float.MAX_VALUE) {
                           long halfDuration = duration / 2L;
                           SpringStep step = spring.updateValues(startPosition, startVelocity, halfDuration);
                           SpringModel spring1 = animation.spring;
                           spring1.finalPosition = animation.pendingPosition;
                           animation.pendingPosition = Float.MAX_VALUE;
                           SpringStep secondStep = spring1.updateValues(step.value, step.velocity, halfDuration);
                           float newPosition = secondStep.value;
                           animation.value = newPosition;
                           animation.velocity = secondStep.velocity;
                        } else {
                           SpringStep step = spring.updateValues(startPosition, startVelocity, duration);
                           float newPosition = step.value;
                           animation.value = newPosition;
                           animation.velocity = step.velocity;
                        }

                        // Clamps the value into the finite float range after stepping.
                        animation.value = Math.max(animation.value, -3.4028235E38F);
                        float clampedPosition = animation.value = Math.min(animation.value, Float.MAX_VALUE);
                        float currentVelocity = animation.velocity;
                        SpringModel currentSpring = animation.spring;
                        // The animation is finished when both its velocity and its distance to the
                        // final position are under the spring's thresholds; the value then snaps
                        // exactly to the final position.
                        if (Math.abs(currentVelocity) < currentSpring.velocityThreshold
                           && Math.abs(clampedPosition - (float)currentSpring.finalPosition) < currentSpring.valueThreshold) {
                           animation.value = (float)animation.spring.finalPosition;
                           animation.velocity = 0.0F;
                           finished = 1;
                        } else {
                           finished = 0;
                        }
                     }

                     // Clamped again because the end-request branch sets the value without the
                     // clamp above.
                     animation.value = Math.min(animation.value, Float.MAX_VALUE);
                     animation.value = Math.max(animation.value, -3.4028235E38F);
                     animation.setPropertyValue(animation.value);
                     if (finished != 0) {
                        ArrayList listeners = animation.endListeners;
                        // On finishing, the animation is marked not running and its delayed start
                        // is dropped. Its slot in AnimationScheduler.getInstance()'s list is set
                        // to null and listDirty is raised, leaving removal to the compaction after
                        // the loop.
                        animation.running = false;
                        AnimationScheduler instance = AnimationScheduler.getInstance();
                        instance.delayStartTimes.remove(animation);
                        ArrayList removedSlots = instance.animations;
                        int indexOf = removedSlots.indexOf(animation);
                        if (indexOf >= 0) {
                           removedSlots.set(indexOf, null);
                           instance.listDirty = true;
                        }

                        // Resetting lastFrameTime makes a restart begin with the first-frame path
                        // above.
                        animation.lastFrameTime = 0L;

                        // The first non-null end listener makes run report through AppLogger and
                        // return at once. That skips the remaining animations, the compaction and
                        // the reposting below.
                        for (int listenerIndex = 0; listenerIndex < listeners.size(); listenerIndex++) {
                           if (listeners.get(listenerIndex) != null) {
                              listeners.get(listenerIndex).getClass();
                              AppLogger.report();
                              return;
                           }
                        }

                        // Reached only when every listener is null; null entries are removed from
                        // the end backwards so removals do not shift indexes not yet visited.
                        for (int compactIndex = listeners.size() - 1; compactIndex >= 0; compactIndex--) {
                           if (listeners.get(compactIndex) == null) {
                              listeners.remove(compactIndex);
                           }
                        }
                     }
                  }
               }
            }

            if (scheduler.listDirty) {
               // Removes the null slots left by finished animations, working from the end so
               // indexes stay valid.
               for (int removeIndex = entries.size() - 1; removeIndex >= 0; removeIndex--) {
                  if (entries.get(removeIndex) == null) {
                     entries.remove(removeIndex);
                  }
               }

               // When no animations are left on API 33 or later, the duration-scale listener is
               // unregistered and its reference cleared.
               if (entries.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                  ScaleListenerHolder listenerHolder = scheduler.scaleListenerHolder;
                  ValueAnimator.unregisterDurationScaleChangeListener((ValueAnimator.DurationScaleChangeListener)listenerHolder.listener);
                  listenerHolder.listener = null;
               }

               scheduler.listDirty = false;
            }

            // Keep running on the next frame while animations remain.
            if (entries.size() > 0) {
               FrameCallbackProvider callbackProvider = scheduler.frameCallbackProvider;
               TaskRunnable frameRunnable = scheduler.frameRunnable;
               ((Choreographer) callbackProvider.choreographer).postFrameCallback(new FrameCallbackAdapter(frameRunnable));
            }
            return;
         }
         case 1: {
            BidFragment fragment = (BidFragment)this.payload;
            View anchorView = fragment.anchorView;
            if (anchorView != null) {
               // Reveals the anchor view first, then refreshes the bid manager.
               fragment.revealView(anchorView, true);
            }

            BidManager bidManager = fragment.bidManager;
            if (bidManager == null) {
               // A missing bidManager raises an error; throw null ends this path even if that call
               // returned.
               StringUtil.throwUninitialized("bidManager");
               throw null;
            }

            bidManager.refresh();
            return;
         }
         case 2: {
            PreferencesActivityBase activity = (BiddingAssistantActivity)this.payload;
            int defaultIndex = BiddingAssistantActivity.DEFAULT_INDEX;
            // Asks the dealer and vulnerability view to lay out again.
            activity.findViewById(R.id.bidding_assistant_dealer_vulnerability).requestLayout();
            return;
         }
         case 3:
            ((DeferredAction)this.payload).invoke(null);
            return;
         case 4:
            ((CarouselLayoutManager)this.payload).requestLayout();
            return;
         case 5:
            ((ActiveStateListener)this.payload).setActive(true);
            return;
         case 6: {
            RunnableHolder holder = (RunnableHolder)this.payload;
            // Runs the stored runnable at most once per task; it is cleared only after it returns,
            // so if it throws it stays set.
            Runnable pending = holder.pending;
            if (pending != null) {
               pending.run();
               holder.pending = null;
            }
            return;
         }
         case 7:
            ComponentDialog.callSuperOnBackPressed((ComponentDialog)this.payload);
            return;
         case 8: {
            ActivityStateCapture holder = (ActivityStateCapture)this.payload;
            HostActivity activity = holder.activity;
            // State is captured only while the activity is not finishing.
            if (!activity.isFinishing()) {
               holder.state = activity.captureState();
            }
            return;
         }
         case 9:
            ((DeferredCallback)this.payload).run();
            return;
         case 10: {
            Activity activity = (DealDatabaseViewerActivity)this.payload;
            ExecutorService executor = DealDatabaseViewerActivity.backgroundExecutor;
            activity.finish();
            return;
         }
         case 11: {
            DropdownIconDelegate holder = (DropdownIconDelegate)this.payload;
            // The end icon's checked state follows whether the popup is open, and that same value
            // is kept in wasPopupShowing.
            boolean popupShowing = holder.autoCompleteView.isPopupShowing();
            holder.setEndIconChecked(popupShowing);
            holder.wasPopupShowing = popupShowing;
            return;
         }
         case 12: {
            FontMetadataLoader task = (FontMetadataLoader)this.payload;
            Object lock;
            // With no callback set there is nowhere to deliver a result, so the font is not
            // fetched.
            synchronized (lock = task.lock) {
               if (task.callback == null) {
                  return;
               }
            }

            try {
               FontsContractCompat.FontInfo fontInfo = task.fetchFont();
               int resultCode = fontInfo.getResultCode();
               if (resultCode == 2) {
                  synchronized (lock = task.lock) {
                  }
               }

               // A non-zero result code becomes a RuntimeException, which the outer catch passes
               // to onFailed.
               if (resultCode != 0) {
                  throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
               }

               MetadataRepo repo;
               try {
                  // Two trace sections open here. The inner one, for createFromFontInfo, closes in
                  // its finally; the outer one closes after the build, or in the catch below
                  // before the error is rethrown.
                  Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                  Context context = task.context;
                  FontsContractCompat.FontInfo[] fontInfos = new FontsContractCompat.FontInfo[]{fontInfo};
                  Trace.beginSection("TypefaceCompat.createFromFontInfo");
                  Typeface typeface;
                  try {
                     typeface = TypefaceCompat.createFromFontInfo(context, null, fontInfos, 0);
                  } finally {
                     Trace.endSection();
                  }
                  ByteBuffer buffer = TypefaceCompatUtil.mmap(task.context, null, fontInfo.getUri());
                  // A null typeface or a null mapped buffer counts as failure.
                  if (buffer == null || typeface == null) {
                     throw new RuntimeException("Unable to open file.");
                  }

                  try {
                     Trace.beginSection("EmojiCompat.MetadataRepo.create");
                     repo = MetadataRepo.create(typeface, buffer);
                  } finally {
                     Trace.endSection();
                  }
               } catch (Throwable buildError) {
                  Trace.endSection();
                  throw buildError;
               }

               Trace.endSection();
               // The callback is read again under the lock before delivery, because it may have
               // become null since the first check; cleanUp follows on both the success and
               // failure paths.
               synchronized (task.lock) {
                  EmojiCompat.MetadataRepoLoaderCallback callback = task.callback;
                  if (callback != null) {
                     callback.onLoaded(repo);
                  }
               }

               task.cleanUp();
            } catch (Throwable error) {
               synchronized (task.lock) {
                  EmojiCompat.MetadataRepoLoaderCallback callback = task.callback;
                  if (callback != null) {
                     callback.onFailed(error);
                  }
               }

               task.cleanUp();
            }
            return;
         }
         case 13: {
            BatchWorker worker = (BatchWorker) this.payload;

            try {
               if (false) {
                  throw (InterruptedException) null;
               }
               while (true) {
                  // Blocks until a batch is ready, hands it to the sink and clears it. The same
                  // list is reused, so the sink must not keep it after deliver returns. Only
                  // InterruptedException ends the loop, which returns from run.
                  worker.awaitBatch();
                  ArrayList pending = worker.batch;
                  worker.sink.deliver(pending);
                  pending.clear();
               }
            } catch (InterruptedException interrupted) {
               return;
            }
         }
         case 14:
            ((IconLabelView)this.payload).textView.requestLayout();
            return;
         case 15:
            ((Action)this.payload).invoke();
            return;
         case 16: {
            Debouncer holder = (Debouncer)this.payload;
            // Clears scheduled and sets dirty before calling dispatch, so dispatch runs with this
            // state.
            holder.scheduled = false;
            holder.dirty = true;
            holder.dispatch();
            return;
         }
         case 17: {
            MaterialButton button = (MaterialButton)this.payload;
            // Recomputes the button's drawable state.
            button.refreshDrawableState();
            return;
         }
         case 18:
            ((PbnViewerActivity)this.payload).finish();
            return;
         case 19: {
            RealtimeConnection session = (RealtimeConnection)this.payload;
            Executor dispatcher = session.executor;
            DebugLogger logger = session.logger;
            // Valid only from Disconnected; the check fails for any other state before anything is
            // changed.
            Assertions.check(session.state == RealtimeConnectionState.Disconnected, "Not in disconnected state: %s", session.state);
            session.state = RealtimeConnectionState.GettingToken;
            // Each connection attempt gets a new number, which both listeners below receive.
            long attempt = session.connectionAttempt + 1L;
            session.connectionAttempt = attempt;
            CompletionSource tokenResult = new CompletionSource();
            logger.debug("Trying to fetch auth token", null);
            TokenProvider authRequester = session.authTokenProvider;
            // Auth and app check tokens are requested one after the other without waiting. Each
            // request completes its own CompletionSource, with callbacks on its provider's
            // callback executor.
            AuthTokenCallback authCallback = new AuthTokenCallback(tokenResult);
            ((TokenBackend) authRequester.backend).execute(new TokenRequest(authRequester.callbackExecutor, authCallback, (byte) 6));
            TokenTask authToken = tokenResult.task;
            CompletionSource appCheckResult = new CompletionSource();
            logger.debug("Trying to fetch app check token", null);
            TokenProvider appCheckRequester = session.appCheckTokenProvider;
            AuthTokenCallback appCheckCallback = new AuthTokenCallback(appCheckResult);
            ((TokenBackend) appCheckRequester.backend).execute(new TokenRequest(appCheckRequester.callbackExecutor, appCheckCallback, (byte) 6));
            TokenTask appCheckToken = appCheckResult.task;
            // whenAll joins the two tasks. On success the listener gets both tasks, and a failure
            // goes to the failure listener; both listeners run on the session's executor.
            TokenTask combined = TaskUtils.whenAll(Arrays.asList(new TokenTask[]{authToken, appCheckToken}));
            combined.addSuccessListener(dispatcher, new TokensFetchedListener(session, attempt, authToken, appCheckToken));
            combined.addFailureListener(dispatcher, new TokenFetchFailedListener(session, attempt));
            return;
         }
         case 20: {
            ForegroundTracker observer = (ForegroundTracker)this.payload;
            LifecycleRegistry registry = observer.registry;
            // With no resumed activities, ON_PAUSE is sent and pendingResume is set. ON_STOP
            // follows only when no activities are started and pendingResume is set, whether it was
            // set in this run or an earlier one.
            if (observer.resumedCount == 0) {
               observer.pendingResume = true;
               registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            if (observer.startedCount == 0 && observer.pendingResume) {
               registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
               observer.pendingPause = true;
            }
            return;
         }
         case 21:
            SdkProperties.e((InitializationListener)this.payload);
            return;
         case 22: {
            SideSheetBehavior behavior = (SideSheetBehavior)((BehaviorHolder)this.payload).behavior;
            int state = behavior.getState();
            if (state == 2 && state != 0) {
               return;
            }
         }
            return;
         case 23:
            TextInputLayout layout = (TextInputLayout)this.payload;
            layout.getEditText().requestLayout();
            return;
         case 24:
            UnityAdsImplementation.a((InternalLoadListener)this.payload);
            return;
         case 25:
            this.dispatchPendingReference();
            return;
         case 26:
            this.dispatchMappedEntries();
            return;
         default: {
            // The default case queues a RepositoryTask of type 3 on the repository's task queue.
            MetadataRepository repo = (MetadataRepository)this.payload;
            ((TaskQueue)repo.taskQueue).submit(new RepositoryTask(repo, (byte) 3));
         }
      }
   }
}
