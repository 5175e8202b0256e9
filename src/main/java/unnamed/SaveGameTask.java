package unnamed;

import com.briteren.android.bridge.db.GameStatistics;
import com.briteren.android.bridge.db.GameStatisticsDaoImpl;
import com.briteren.android.bridge.db.StatisticsDatabase;
import com.briteren.android.cards.layout.PlayFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The play screen's record of a finished game (a suspend lambda run on the IO dispatcher at the
 * game's end, as CustomBackgroundLoader kind 9 records each deal): its game type, computer level,
 * totals and winning side go into GameStatistics.
 */
public final class SaveGameTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayFragment fragment;
    public final byte kind;

    public SaveGameTask(PlayFragment fragment, Continuation<?> continuation, byte kind) {
        super(2, (Continuation<Object>) continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveGameTask(fragment, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveGameTask) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GameOptions options = fragment.getGameOptions();
        // Bidding practice games record no statistics, as with the deals.
        if (options.config.gameType != DealMode.BIDDING_PRACTICE) {
            Scores scores = fragment.getGameState().scores;
            GameStatistics game = new GameStatistics(StatisticsDatabase.toGameType(options.config),
                    ContractLookup.keyFor(options), scores.totals, scores.isWinner(0) ? Axis.NORTH_SOUTH : Axis.EAST_WEST);
            GameStatisticsDaoImpl dao = (GameStatisticsDaoImpl) StatisticsDatabase.getInstance().gameStatisticsDao();
            FutureUtils.performBlocking(dao.__db, false, true, new DispatchingFunction(dao, game, (byte) 4));
        }
        return Unit.INSTANCE;
    }
}
