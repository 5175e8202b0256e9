/*
 * Packs ten unrelated zero-argument actions into one Action type. The constructor stores a target
 * and a kind byte, and invoke switches on the kind to cast the target and run the matching call.
 * Any Throwable, checked ones included, leaves invoke undeclared through sneakyThrow.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import com.briteren.android.cards.layout.CardView;
import com.briteren.android.cards.layout.HandLayout;
import com.briteren.android.cards.layout.TrickLayout;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;
import com.unity3d.services.ads.offerwall.OfferwallEvent;

import java.util.UUID;
import java.util.concurrent.Callable;

public final class DispatchedCall implements Action {
    public final Object target;

    /**
     * Selects the branch in invoke: 0 to 8 have their own cases, and any other value reaches the
     * default.
     */
    public final byte kind;

    public DispatchedCall(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    PairHolder pairHolder = (PairHolder) this.target;
                    // Applies the pair's first element to its second and returns the result.
                    return pairHolder.first.apply(pairHolder.second);
                case 1:
                    // Returns the intent's long extra, boxed, or -1 when the extra is absent.
                    return ((DealActivity) this.target).getIntent().getLongExtra("EXTRA_DEAL_SEQUENCE_ID", -1L);
                case 2:
                    // Ignores target; each call returns a new random UUID string.
                    return UUID.randomUUID().toString();
                case 3:
                    ((Runnable) this.target).run();
                    return UnitObject.INSTANCE;
                case 4:
                    // Checked exceptions thrown by call() pass through the catch below unchanged.
                    return ((Callable) this.target).call();
                case 5:
                    // Returns the target itself, after a cast that fails with ClassCastException
                    // for any other type.
                    return (HandLayout) this.target;
                case 6:
                    DeltaOperation operation = (DeltaOperation) this.target;
                    String sql = operation.buildSql();
                    // The SQL is built from the operation first, then compiled on the operation's
                    // database, which must be a WorkDatabase_Impl for the cast to succeed.
                    return ((WorkDatabase_Impl) operation.database).compileStatement(sql);
                case 7:
                    ComputerSeatPosition computerSeatPosition = ComputerSeatPosition.NORTH;
                    int defaultIndex = TrickLayout.DEFAULT_INDEX;
                    TrickLayout trickLayout = (TrickLayout) this.target;
                    // Pairs each of six seat positions with the matching card view from the trick
                    // layout's holder and builds a map from the pairs.
                    return CardMapBuilder.build(new CardDrawable(computerSeatPosition, (CardView) trickLayout.cardViewHolder.northCard), new CardDrawable(ComputerSeatPosition.EAST, (CardView) trickLayout.cardViewHolder.eastCard), new CardDrawable(ComputerSeatPosition.SOUTH, (CardView) trickLayout.cardViewHolder.southCard), new CardDrawable(ComputerSeatPosition.WEST, (CardView) trickLayout.cardViewHolder.westCard), new CardDrawable(ComputerSeatPosition.NORTH_WEST, (CardView) trickLayout.cardViewHolder.northWestCard), new CardDrawable(ComputerSeatPosition.NORTH_EAST, (CardView) trickLayout.cardViewHolder.northEastCard));
                case 8:
                    return UniversalRequestDataStoreProvider.a((UniversalRequestDataStoreProvider) this.target);
                default:
                    return WebViewAdPlayer.f((OfferwallEvent) this.target);
            }
        } catch (Throwable t) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this be a
            // throw statement, so the method needs no return after it.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions (e.g. from Callable.call) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
