/*
 * Runs the statistics screen's database work off the main thread and hands the result back.
 * invokeSuspend may first delete rows, then loads the texts for one game type and posts them to
 * StatisticsUpdater.show through a main-looper Handler. create and invoke follow the coroutine
 * lambda protocol: each run builds a fresh instance with the same updater and kind, so one
 * instance can be launched more than once. The load finishes before the post, so show only touches
 * views on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.briteren.android.bridge.db.StatisticsDaoImpl;
import com.briteren.android.bridge.db.StatisticsDatabase;

import java.util.Map;

import b8.LoadTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The statistics fragment's database work, a suspend lambda launched on a background dispatcher,
 * by kind. 0: clears the deal and game statistics of the game type, then loads as 1 does.
 * 1: loads the statistics of the game type the settings hold now and shows them on the main thread.
 */
public final class StatisticsState extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the loaded texts; its show runs on the main thread because of the post below.
     */
    public final StatisticsUpdater updater;
    /**
     * 0 clears and then loads; any other value only loads.
     */
    public final byte kind;

    public StatisticsState(StatisticsUpdater updater, Continuation<?> continuation, byte kind) {
        super(2, (Continuation<Object>) continuation);
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StatisticsState(updater, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StatisticsState) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure the coroutine was resumed with, before any database work starts.
        ResultKt.throwOnFailure(result);
        // Read once, so the deletes and the load below use the same game type.
        StatisticsDatabase.GameType gameType = StatisticsPromptFragment.getDatabase();
        if (kind == 0) {
            StatisticsDaoImpl dao = (StatisticsDaoImpl) StatisticsDatabase.getInstance().statisticsDao();
            // StatisticsQuery 4 deletes the deal statistics, any code past 8 the game statistics.
            FutureUtils.performBlocking(dao.__db, false, true, new StatisticsQuery(gameType, (byte) 4));
            // Runs only after the first delete returns, so the load that follows starts after
            // both.
            FutureUtils.performBlocking(dao.__db, false, true, new StatisticsQuery(gameType, (byte) 9));
        }
        // Loaded here on the background thread; the map is final so the Runnable can capture it.
        final Map<Integer, String> texts = LoadTask.loadTexts(gameType);
        // Views may only be changed on the main thread, so the result is posted to its looper
        // rather than applied here.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                updater.show(texts);
            }
        });
        // No value is returned to the launching scope.
        return Unit.INSTANCE;
    }
}
