package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.briteren.bridge.ai.BridgeCppWrapper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

// Runs one of several deferred tasks; kind selects the task and how the four arguments are read.
public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final Object first, second, third, fourth;

    /**
     * Argument order here differs from the four-argument overload: kind comes last, after the four
     * task arguments.
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Note the swap: the deal goes into second and the entry into third, which is the order case 4
     * reads them back in.
     */
    public TaskRunnable(ResultLoader loader, ConfigEntry2 entry, Deal deal, ResultListener listener) {
        this.kind = 4;
        this.first = loader;
        this.third = entry;
        this.second = deal;
        this.fourth = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FragmentHost host = (FragmentHost) this.first;
                BridgeGameConfig config = (BridgeGameConfig) this.second;
                ConfigEntry2 entry = (ConfigEntry2) this.third;
                List values = (List) this.fourth;
                AnalyticsLogger.logEvent("menu", "content", "menu_bid_hint_more_info");
                BidHintDialogs.showMoreInfo(host, config, entry, values);
                return;
            }

            case 1: {
                // The event is decorated on this thread but dispatched through scheduler.guard;
                // the callback only learns whether scheduling succeeded, not whether delivery did.
                ServiceDependencies scheduler = (ServiceDependencies) this.first;
                TransportContext context = (TransportContext) this.second;
                String backendName = context.backendName;
                ScheduleCallback callback = (ScheduleCallback) this.third;
                TransportEvent event = (TransportEvent) this.fourth;
                Logger logger = ServiceDependencies.LOGGER;

                try {
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);

                    // An unregistered backend name is reported through the callback rather than
                    // thrown, so callers always get exactly one onSchedule call.
                    if (backend == null) {
                        Exception error = new IllegalArgumentException("Transport backend '" + backendName + "' is not registered");
                        logger.warning(error.getMessage());
                        callback.onSchedule(error);
                    } else {
                        // Every registered backend is assumed to be a DecoratingBackend; any other
                        // type throws ClassCastException, which the catch below reports to the
                        // callback.
                        TransportEvent decorated = ((DecoratingBackend) backend).decorate(event);
                        scheduler.guard.execute(new DispatchTask(scheduler, context, decorated, (byte) 3));
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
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
                // Skips the update once the fragment is no longer attached to an activity, since
                // there is nothing to draw into.
                if (fragment.getHostActivity() != null) {
                    fragment.showResult(view, fragment.displayMode, result, 1);
                    DuplicateResultFragment.animateChange(previous, result, fragment, view);
                }
                return;
            }

            case 3: {
                Deal deal = (Deal) this.first;
                Contract contract = (Contract) this.second;
                TaskRing ring = (TaskRing) this.third;
                Runnable onDone = (Runnable) this.fourth;
                BridgeGameConfig config = new BridgeGameConfig(GameVariation.DUPLICATE);
                BridgeCppWrapper wrapper = new BridgeCppWrapper(config);
                BaseSettings settings = wrapper.getConfig();
                int leftSeat = contract.getLeftSeat();
                NoBid bid = contract.bid;
                BiddingContext context = new BiddingContext(settings.options, leftSeat, bid, false, false);
                // The wrapper reply must be a plain decimal integer; anything else throws
                // NumberFormatException out of run().
                int count = Integer.parseInt(wrapper.query("fmt|" + deal + ";" + context));
                // For an odd left seat the count is flipped to the other side, e.g. a reply of 9
                // becomes 13 - 9 = 4.
                if (contract.getLeftSeat() % 2 != 0) {
                    count = 13 - count;
                }

                // The two entries always sum to 13.
                List<Integer> counts = Lists.listOf(new Integer[]{count, 13 - count});
                // Native work runs on this thread, but the result is handed to the main looper so
                // the callback can touch the UI.
                new Handler(Looper.getMainLooper()).post(new BidCountCallback(ring, deal, contract, counts, onDone));
                return;
            }

            case 4: {
                ResultLoader loader = (ResultLoader) this.first;
                ConfigEntry2 entry = (ConfigEntry2) this.third;
                Deal deal = (Deal) this.second;
                ResultListener listener = (ResultListener) this.fourth;
                BridgeGameConfig config = new BridgeGameConfig(GameVariation.DUPLICATE);
                BridgeCppWrapper wrapper = new BridgeCppWrapper(config);
                String text = wrapper.query("ph|" + entry + ";" + deal);
                DealMode mode = ((BridgeGameConfig) wrapper.getConfig()).gameType;
                Result3 result;

                // Rubber variants parse the reply as RubberResult, duplicate and practice variants
                // as DuplicateResult.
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
                        Assertions.unreachable();
                        return;
                }

                // The result is stored before the callback is posted, so the main-thread callback
                // sees it.
                loader.result = result;
                new Handler(Looper.getMainLooper()).post(new Callback(loader, listener, (byte) 19));
                return;
            }

            case 5: {
                BooleanHolder done = (BooleanHolder) this.first;
                BooleanHolder target = (BooleanHolder) this.second;
                RequestInfo request = (RequestInfo) this.third;
                ResponseHandler handler = (ResponseHandler) this.fourth;
                // Reports a network error only if the request has not already finished.
                if (!done.value) {
                    RequestErrors.report(target, request, handler, null, ErrorType.networkError);
                }

                return;
            }

            case 6: {
                Host host = (Host) this.first;
                Deal deal = (Deal) this.second;
                ArrayList firstList = (ArrayList) this.third;
                ArrayList secondList = (ArrayList) this.fourth;
                ScopeHolder holder = new ScopeHolder(deal, firstList, secondList, (byte) 6);
                // The holder becomes both this host's current state and the shared latest one
                // before refresh runs.
                host.current = holder;
                Host.latest = holder;
                host.loading = false;
                host.refresh();
                return;
            }

            case 7: {
                Deal deal = (Deal) this.first;
                BoardSelection selection = (BoardSelection) this.second;
                BoardResult result = (BoardResult) this.third;
                SignalCollector collector = (SignalCollector) this.fourth;
                SignalCollector.sharedState = new TypedHolder(deal, selection, result);
                collector.flag = false;
                // Pending listeners are taken and replaced by a fresh list before notification, so
                // a listener that registers during onResult lands in the new list and is not
                // called this round.
                ArrayList pending = (ArrayList) collector.payload;
                collector.payload = new ArrayList<>();

                for (Object listener : pending) {
                    ((BoardResultListener) listener).onResult(result);
                }

                return;
            }

            default: {
                MetadataHolder holder = (MetadataHolder) this.first;
                String sessionId = (String) this.second;
                Map keys = (Map) this.third;
                List rollouts = (List) this.fourth;
                MetadataStore store = (MetadataStore) holder.store;
                AtomicMarkableReference userIdReference = (AtomicMarkableReference) holder.userIdReference;
                String userId = (String) userIdReference.getReference();
                // Each part is written only when present, so absent data leaves the existing
                // session file untouched.
                if (userId != null) {
                    store.writeUserId(sessionId, userId);
                }

                if (!keys.isEmpty()) {
                    store.writeKeys(sessionId, keys, false);
                }

                if (!rollouts.isEmpty()) {
                    File file = store.fileStore.sessionFile(sessionId, "rollouts-state");
                    // This branch is never taken, because the enclosing check already rules out an
                    // empty list.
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
                        MetadataStore.deleteCorruptFile(file);
                    } finally {
                        Preconditions2.closeQuietly(writer);
                    }
                }

                return;
            }
        }
    }
}
