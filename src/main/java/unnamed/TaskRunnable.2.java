package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.briteren.android.bridge.BiddingAssistantActivity;
import com.briteren.android.bridge.DealDatabaseViewerActivity;
import com.briteren.android.bridge.PbnViewerActivity;
import com.briteren.android.bridge.R;
import com.briteren.android.cards.IconLabelView;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several deferred tasks, selected by {@code taskType}, on the given payload.
 */
public final class TaskRunnable implements Runnable {
   public final byte taskType;
   public final Object payload;

   public TaskRunnable(Object payload, byte taskType) {
      this.taskType = taskType;
      this.payload = payload;
   }

   public TaskRunnable(RealtimeConnection payload, boolean fromConnect, boolean initial) {
      this.taskType = 19;
      this.payload = payload;
   }

   private final void dispatchPendingReference() {
      SessionMetadata holder = (SessionMetadata) this.payload;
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
         ((MetadataStore)holder.metadataStore).writeUserId((String)holder.sessionId, reference);
      }
   }

   private final void dispatchMappedEntries() {
      IntentBuilder builder = (IntentBuilder) payload;
      ((AtomicReference) builder.pendingWrite).set(null);
      Map map = null;
      synchronized (builder) {
         if (((AtomicMarkableReference)builder.keysReference).isMarked()) {
            KeyValueStore reference;
            KeyValueStore source = reference = ((KeyValueStore)((AtomicMarkableReference)builder.keysReference).getReference());
            synchronized (reference) {
               map = Collections.unmodifiableMap(new HashMap<>(source.entries));
            }
            AtomicMarkableReference marker = (AtomicMarkableReference)builder.keysReference;
            marker.set((KeyValueStore)marker.getReference(), false);
         }
      }
      if (map != null) {
         SessionMetadata holder = (SessionMetadata)builder.metadata;
         ((MetadataStore)holder.metadataStore).writeKeyValues((String)holder.sessionId, map, builder.isInternal);
      }
   }

   @Override
   public final void run() {
      switch (this.taskType) {
         case 0: {
            AnimationScheduler scheduler = (AnimationScheduler) ((AnimationScheduler)this.payload).dispatcher.handler;
            long now = SystemClock.uptimeMillis();
            ArrayList entries = scheduler.animations;
            long cutoff = SystemClock.uptimeMillis();

            for (int index = 0; index < entries.size(); index++) {
               PhysicsAnimation animation = (PhysicsAnimation) entries.get(index);
               if (animation != null) {
                  DelayMap pending = scheduler.delayStartTimes;
                  Long pendingTime = (Long)pending.get(animation);
                  if (pendingTime != null) {
                     if (pendingTime >= cutoff) {
                        continue;
                     }
                     pending.remove(animation);
                  }

                  long startTime = animation.lastFrameTime;
                  if (startTime == 0L) {
                     animation.lastFrameTime = now;
                     animation.setPropertyValue(animation.value);
                  } else {
                     animation.lastFrameTime = now;
                     float scale = AnimationScheduler.getInstance().durationScale;
                     long duration = scale == 0.0F ? 2147483647L : (long)((float)(now - startTime) / scale);
                     boolean restart = animation.endRequested;
                     float pendingTarget = animation.pendingPosition;
                     int finished;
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

                        animation.value = Math.max(animation.value, -3.4028235E38F);
                        float clampedPosition = animation.value = Math.min(animation.value, Float.MAX_VALUE);
                        float currentVelocity = animation.velocity;
                        SpringModel currentSpring = animation.spring;
                        if (Math.abs(currentVelocity) < currentSpring.velocityThreshold
                           && Math.abs(clampedPosition - (float)currentSpring.finalPosition) < currentSpring.valueThreshold) {
                           animation.value = (float)animation.spring.finalPosition;
                           animation.velocity = 0.0F;
                           finished = 1;
                        } else {
                           finished = 0;
                        }
                     }

                     animation.value = Math.min(animation.value, Float.MAX_VALUE);
                     animation.value = Math.max(animation.value, -3.4028235E38F);
                     animation.setPropertyValue(animation.value);
                     if (finished != 0) {
                        ArrayList listeners = animation.endListeners;
                        animation.running = false;
                        AnimationScheduler instance = AnimationScheduler.getInstance();
                        instance.delayStartTimes.remove(animation);
                        ArrayList removedSlots = instance.animations;
                        int indexOf = removedSlots.indexOf(animation);
                        if (indexOf >= 0) {
                           removedSlots.set(indexOf, null);
                           instance.listDirty = true;
                        }

                        animation.lastFrameTime = 0L;

                        for (int listenerIndex = 0; listenerIndex < listeners.size(); listenerIndex++) {
                           if (listeners.get(listenerIndex) != null) {
                              listeners.get(listenerIndex).getClass();
                              AppLogger.report();
                              return;
                           }
                        }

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
               for (int removeIndex = entries.size() - 1; removeIndex >= 0; removeIndex--) {
                  if (entries.get(removeIndex) == null) {
                     entries.remove(removeIndex);
                  }
               }

               if (entries.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                  ScaleListenerHolder listenerHolder = scheduler.scaleListenerHolder;
                  ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener)listenerHolder.listener);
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
               fragment.revealView(anchorView, true);
            }

            BidManager bidManager = fragment.bidManager;
            if (bidManager == null) {
               StringUtil.throwUninitialized("bidManager");
               throw null;
            }

            bidManager.refresh();
            return;
         }
         case 2: {
            BaseBridgeActivity activity = (BiddingAssistantActivity)this.payload;
            int defaultIndex = BiddingAssistantActivity.DEFAULT_INDEX;
            activity.findViewById(R.id.bidding_assistant_dealer_vulnerability).requestLayout();
            return;
         }
         case 3:
            ((DeferredAction)this.payload).run();
            return;
         case 4:
            ((CarouselLayoutManager)this.payload).l0();
            return;
         case 5:
            ((ToggleController)this.payload).setActive(true);
            return;
         case 6: {
            RunnableHolder holder = (RunnableHolder)this.payload;
            Runnable pending = holder.pending;
            if (pending != null) {
               pending.run();
               holder.pending = null;
            }
            return;
         }
         case 7:
            ScheduledUpdater.runUpdate((ScheduledUpdater)this.payload);
            return;
         case 8: {
            ActivityStateCapture holder = (ActivityStateCapture)this.payload;
            HostActivity activity = holder.activity;
            if (!activity.isFinishing()) {
               holder.state = activity.captureState();
            }
            return;
         }
         case 9:
            ((ViewUpdater)this.payload).update();
            return;
         case 10: {
            Activity activity = (DealDatabaseViewerActivity)this.payload;
            ExecutorService executor = DealDatabaseViewerActivity.EXECUTOR;
            activity.finish();
            return;
         }
         case 11: {
            DropdownIconDelegate holder = (DropdownIconDelegate)this.payload;
            boolean popupShowing = holder.autoCompleteView.isPopupShowing();
            holder.setEndIconChecked(popupShowing);
            holder.wasPopupShowing = popupShowing;
            return;
         }
         case 12: {
            FontMetadataLoader task = (FontMetadataLoader)this.payload;
            Object lock;
            synchronized (lock = task.lock) {
               if (task.callback == null) {
                  return;
               }
            }

            try {
               FontEntry fontInfo = task.fetchFont();
               int resultCode = fontInfo.resultCode;
               if (resultCode == 2) {
                  synchronized (lock = task.lock) {
                  }
               }

               if (resultCode != 0) {
                  throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
               }

               MetadataRepository repo;
               try {
                  int traceLevel = TraceGuard.level;
                  Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                  Context context = task.context;
                  FontEntry[] fontInfos = new FontEntry[]{fontInfo};
                  StringUtils stringUtils = TypefaceCompatFactory.IMPL;
                  TraceHelper.beginSection("TypefaceCompat.createFromFontInfo");
                  Typeface typeface;
                  try {
                     typeface = TypefaceCompatFactory.IMPL.createFromFontInfo(context, fontInfos, 0);
                  } finally {
                     Trace.endSection();
                  }
                  MappedByteBuffer buffer = CoreUtils.mapFileToBuffer(task.context, fontInfo.uri);
                  if (buffer == null || typeface == null) {
                     throw new RuntimeException("Unable to open file.");
                  }

                  try {
                     Trace.beginSection("EmojiCompat.MetadataRepo.create");
                     repo = new MetadataRepository(typeface, MetadataParser.parse(buffer));
                  } finally {
                     traceLevel = TraceGuard.level;
                     Trace.endSection();
                  }
               } catch (Throwable buildError) {
                  int failureTraceLevel = TraceGuard.level;
                  Trace.endSection();
                  throw buildError;
               }

               Trace.endSection();
               synchronized (task.lock) {
                  ValidationConfig callback = task.callback;
                  if (callback != null) {
                     callback.onLoaded(repo);
                  }
               }

               task.cleanUp();
            } catch (Throwable error) {
               synchronized (task.lock) {
                  ValidationConfig callback = task.callback;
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
            holder.scheduled = false;
            holder.dirty = true;
            holder.dispatch();
            return;
         }
         case 17: {
            MaterialButton button = (MaterialButton)this.payload;
            int[] states = MaterialButton.m0;
            button.s();
            return;
         }
         case 18:
            ((PbnViewerActivity)this.payload).finish();
            return;
         case 19: {
            RealtimeConnection session = (RealtimeConnection)this.payload;
            TaskExecutor dispatcher = session.executor;
            DebugLogger logger = session.logger;
            Assertions.check(session.state == ConnectionState.Disconnected, "Not in disconnected state: %s", session.state);
            session.state = ConnectionState.GettingToken;
            long attempt = session.connectionAttempt + 1L;
            session.connectionAttempt = attempt;
            CompletionSource tokenResult = new CompletionSource();
            logger.debug("Trying to fetch auth token", null);
            TokenProvider authRequester = session.authTokenProvider;
            AuthTokenCallback authCallback = new AuthTokenCallback(tokenResult);
            ((TokenBackend) authRequester.backend).execute(new HandView((TaskExecutor) authRequester.callbackExecutor, authCallback, (byte) 6));
            TaskResult authToken = tokenResult.task;
            CompletionSource appCheckResult = new CompletionSource();
            logger.debug("Trying to fetch app check token", null);
            TokenProvider appCheckRequester = session.appCheckTokenProvider;
            BitSetHolder appCheckCallback = new BitSetHolder(appCheckResult, (byte) 9);
            ((TokenBackend) appCheckRequester.backend).execute(new HandView((TaskExecutor) appCheckRequester.callbackExecutor, appCheckCallback, (byte) 6));
            TaskResult appCheckToken = appCheckResult.task;
            TaskResult combined = TaskUtils.whenAll(Arrays.asList(new BaseTask[]{authToken, appCheckToken}));
            combined.addSuccessListener(dispatcher, new TokensFetchedListener(session, attempt, authToken, appCheckToken));
            combined.addFailureListener(dispatcher, new TokenFetchFailedListener(session, attempt));
            return;
         }
         case 20: {
            ProcessLifecycleTracker observer = (ProcessLifecycleTracker)this.payload;
            androidx.lifecycle.a registry = observer.registry;
            if (observer.resumedCount == 0) {
               observer.pauseSent = true;
               registry.e(LifecycleEvent.ON_PAUSE);
            }
            if (observer.startedCount == 0 && observer.pauseSent) {
               registry.e(LifecycleEvent.ON_STOP);
               observer.stopSent = true;
            }
            return;
         }
         case 21:
            SdkProperties.e((InitializationListener)this.payload);
            return;
         case 22: {
            SideSheetBehavior behavior = (SideSheetBehavior)((BehaviorHolder)this.payload).behavior;
            byte state = behavior.d;
            if (state == 2 && state != 0) {
               behavior.d = 0;
               return;
            }
         }
            return;
         case 23:
            TextInputLayout layout = (TextInputLayout)this.payload;
            int[][] states = TextInputLayout.Y0;
            layout.z.requestLayout();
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
            MetadataRepository repo = (MetadataRepository)this.payload;
            ((TaskQueue)repo.taskQueue).submit(new RepositoryTask(repo, (byte) 3));
         }
      }
   }
}
