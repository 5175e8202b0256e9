/*
 * Runs one of ten int-driven actions, chosen by the kind byte, against a target whose expected
 * type depends on that kind. The actions forward an index to listeners, cancel a notification,
 * retry a package-keyed program load with growing delays, send an event, step forward, or queue an
 * index event on a player's listener registry. run casts the target without checking, so the kind
 * given to the constructor must match the target's actual type.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.concurrent.Future;

public final class TaskRunnable2 implements Runnable {
    public final int index;
    public final Object target;
    public final byte kind;

    public TaskRunnable2(final Object target, final int index, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    /**
     * The boolean is ignored; this form always selects kind 8.
     */
    public TaskRunnable2(final PlaybackEngine target, final int index, final boolean unused) {
        this.kind = 8;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final Writer2 writer2 = (Writer2) this.target;
                final int index = this.index;
                final IndexListener s = (IndexListener) writer2.target;
                if (s != null) {
                    s.onIndex(index);
                    return;
                }
                break;
            }
            // Cancels the notification whose id equals the index.
            case 1: {
                ((SystemForegroundService) this.target).cancelNotification(this.index);
                return;
            }
            case 2: {
                ((IndexHandler) this.target).handleIndex(this.index);
                return;
            }
            case 3: {
                final int index2 = this.index;
                final ProgramScheduler taskScheduler = (ProgramScheduler) this.target;
                // Attempt k first sleeps k seconds. The retries numbered 1 to 4 wait 1, 2, 3 and 4
                // seconds, about 10 seconds in total after the first attempt. An interrupt only
                // ends the sleep early.
                if (index2 > 0) {
                    try {
                        Thread.sleep(index2 * 1000);
                    } catch (InterruptedException ex) {
                    }
                }
                ProgramResponse response;
                // Any failure while reading package info or loading leaves the response null, and
                // a null response counts as incomplete.
                try {
                    final Context context = taskScheduler.context;
                    final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    response = ProgramResponse.load(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                } catch (Throwable t) {
                    response = null;
                }
                ((ProgramScheduler) this.target).response = response;
                final int index3 = this.index;
                // Tries again, up to four more times, while the response is missing or incomplete.
                if (index3 < 4 && (response == null || !response.hasId() || response.getId().equals("0000000000000000000000000000000000000000000000000000000000000000") || !response.hasDetails() || !response.getDetails().hasValue() || response.getDetails().getValue() == -2L)) {
                    final int index4 = index3 + 1;
                    if (taskScheduler.enabled) {
                        // A retry is queued on the scheduler's executor only while the scheduler
                        // is enabled. Once it is disabled, the chain stops.
                        final Future submit = taskScheduler.executor.submit(new TaskRunnable2(taskScheduler, index4, (byte) 3));
                        if (index4 == 0) {
                            taskScheduler.future = submit;
                        }
                    }
                    break;
                }
                break;
            }
            // Sends a cct_nav event with the index as the navigation count, but only when storage
            // exists.
            case 4: {
                final InitializerState initializerState = (InitializerState) this.target;
                final int index5 = this.index;
                final Storage storage = initializerState.storage;
                if (storage != null) {
                    final EventBuilder event = storage.newEvent();
                    event.put("action", "cct_nav");
                    event.put("cct_navs", String.valueOf(index5));
                    event.send();
                }
                break;
            }
            // Kinds 5 and 6 forward the index as a visibility value to the host's frameView, when
            // one is set.
            case 5: {
                final FrameHost frameHost = (FrameHost) this.target;
                final int index6 = this.index;
                final VisibilityListener callback = frameHost.frameView;
                if (callback != null) {
                    callback.onWindowVisibilityChanged(index6);
                    break;
                }
                break;
            }
            case 6: {
                final FrameContainer frameContainer = (FrameContainer) this.target;
                final int index7 = this.index;
                final VisibilityListener callback = frameContainer.frameView;
                if (callback != null) {
                    callback.onWindowVisibilityChanged(index7);
                    return;
                }
                break;
            }
            // Moves the stepper to the position after the index; for example, index 2 goes to 3.
            case 7: {
                ((Stepper) this.target).goTo(this.index + 1);
                break;
            }
            // The index must lie within engine.entries or this throws. The event sent carries code
            // 1033 and is stamped with the controller's current event time.
            case 8: {
                final PlaybackEngine engine = (PlaybackEngine) this.target;
                final byte type = engine.entries[this.index].info.type;
                final GameController controller = engine.controller;
                controller.sendEvent(controller.currentEventTime(), 1033, new EventDispatch((byte) 1));
                return;
            }
            // Any kind not listed above, such as 9, treats the target as an EventBuilder whose
            // source is a PlayerHost.
            default: {
                final EventBuilder eventBuilder = (EventBuilder) this.target;
                final int index8 = this.index;
                final String tag = Tags.TAG;
                final PlayerHost playerHost = (PlayerHost) eventBuilder.source;
                final IndexEvent event = new IndexEvent(index8);
                final ListenerRegistry registry = playerHost.player.listeners;
                final LooperHandler ownerHandler = (LooperHandler) registry.ownerHandler;
                // Must run on the thread of the registry owner's looper, or checkState fails.
                Checks.checkState(Looper.myLooper() == ownerHandler.handler.getLooper());
                // pendingCount rises before posting. The QueuedTask is posted only if the dispatch
                // handler's looper thread is still alive, and notifyChange runs either way.
                registry.pendingCount++;
                final QueuedTask task = new QueuedTask((byte) 12, registry, event, false);
                final LooperHandler dispatchHandler = (LooperHandler) registry.dispatchHandler;
                if (dispatchHandler.handler.getLooper().getThread().isAlive()) {
                    dispatchHandler.post(task);
                }
                final Integer lastValue = (Integer) registry.lastValue;
                registry.notifyChange(index8);
                break;
            }
        }
    }
}
