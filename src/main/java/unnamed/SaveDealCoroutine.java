/*
 * Builds a SavedDeal from the captured board number, hands text, description holder and timestamp,
 * then inserts it through the saved-deal DAO. create copies the captured values onto a new
 * completion, and invoke runs that copy's body once, with no suspension point.
 */
package unnamed;

import com.briteren.android.bridge.DealEditorActivity;
import com.briteren.android.bridge.db.SavedDealDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The deal editor's save (a suspend lambda run on the IO dispatcher): writes the deal into the
 * saved-deal database, marked as saved so the cleanup of old unsaved deals keeps it.
 */
public final class SaveDealCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int boardNumber;
    public final String hands;
    /**
     * A shared holder whose element is read only when the body runs, so the saved description is
     * the one set by then; a null element is stored as the text "null".
     */
    public final Ref.ObjectRef description;
    public final long timestamp;
    public final DealEditorActivity activity;

    public SaveDealCoroutine(int boardNumber, String hands, Ref.ObjectRef description, long timestamp,
                             DealEditorActivity activity, Continuation<?> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.boardNumber = boardNumber;
        this.hands = hands;
        this.description = description;
        this.timestamp = timestamp;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The argument value is ignored; only the completion changes between copies.
        return new SaveDealCoroutine(boardNumber, hands, description, timestamp, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveDealCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure handed in before the deal is written.
        ResultKt.throwOnFailure(result);
        SavedDeal deal = new SavedDeal(boardNumber, timestamp, hands, String.valueOf(description.element));
        // Without this flag, SavedDealQueries.deleteUnsaved's "save = 0" delete would remove the
        // row.
        deal.save = true;
        SavedDealDatabase.getInstance().savedDealDao().insertDealRecord(deal);
        return Unit.INSTANCE;
    }
}
