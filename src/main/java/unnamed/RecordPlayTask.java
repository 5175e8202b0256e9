/*
 * A Kotlin coroutine lambda. invoke copies itself through create with the caller's continuation,
 * then runs invokeSuspend, which builds one SavedDeal and inserts it through Room's
 * DBUtil.performBlocking. There is no suspension point, so each run finishes in a single pass and
 * returns Unit.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.briteren.android.bridge.db.SavedDealDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The play screen's record of a finished hand in the saved-deal database (a suspend lambda run
 * on the IO dispatcher): the board, the deal's text, the round's replay identifier as the
 * description, and the time it was played. The row is not marked to be kept.
 */
public final class RecordPlayTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int boardNumber;
    public final String dealText;
    public final String replayIdentifier;
    public final long time;

    public RecordPlayTask(int boardNumber, String dealText, String replayIdentifier, long time,
            Continuation<?> continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, (Continuation<Object>) continuation);
        this.boardNumber = boardNumber;
        this.dealText = dealText;
        this.replayIdentifier = replayIdentifier;
        this.time = time;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is ignored. Each call makes a fresh copy with the same four fields, so one
        // instance can be started more than once without shared state.
        return new RecordPlayTask(boardNumber, dealText, replayIdentifier, time, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecordPlayTask) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(result);
        // The constructor takes board, time, text and identifier in that order, which differs from
        // this task's field order.
        SavedDeal deal = new SavedDeal(boardNumber, time, dealText, replayIdentifier);
        // The booleans are Room's read-only and in-transaction flags. Here they are false and
        // true, so the insert runs as a writing transaction and blocks the calling thread.
        DBUtil.performBlocking(SavedDealDatabase.getInstance(), false, true, (SQLiteConnection connection) -> {
            new DealStore().insert(connection, deal);
            return null;
        });
        return Unit.INSTANCE;
    }
}
