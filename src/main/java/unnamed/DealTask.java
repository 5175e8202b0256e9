/*
 * A Function1 whose behaviour is picked by kind. For kind 8 it takes the DealStore out of the
 * holder in first and inserts the deal in second on the connection passed to invoke. Every other
 * kind returns Unit and does nothing.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A step run with one argument; the kind byte selects which. Kind 1: the games service answered
 * a request for an id, and nothing is kept of the answer. Kind 8: insert a saved deal through the
 * DAO's insertion adapter on the given connection and give the new row id.
 */
public final class DealTask implements Function1 {
    /**
     * For kind 8, a TypedHolder whose secondary is the DealStore.
     */
    public final Object first;
    /**
     * For kind 8, the SavedDeal to insert.
     */
    public final Object second;
    public final byte kind;

    public DealTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 8:
                DealStore store = (DealStore) ((TypedHolder) this.first).secondary;
                // The argument must be a SQLiteConnection, or the cast throws ClassCastException;
                // the insert's result becomes invoke's result.
                return store.insertAndReturnId((SQLiteConnection) obj, (SavedDeal) this.second);
            default:
                return Unit.INSTANCE;
        }
    }
}
