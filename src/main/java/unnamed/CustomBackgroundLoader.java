/*
 * Runs one of fourteen unrelated coroutine bodies, chosen by classId: starting a consent update,
 * copying a picked file into app storage, comparing priorities, building a double-dummy table,
 * setting a background image, running a blocking call that can be cancelled, registering a
 * lifecycle observer, playing deals, saving deal statistics, running a block to completion,
 * checking keys and editing a schema map. Callers build an instance with one or two captured
 * arguments. create copies those into a fresh instance bound to the given continuation, and for
 * single-argument kinds it stores the incoming value as firstArg. invoke calls create and then
 * invokeSuspend, which runs the chosen body in one pass, since no body returns the suspension
 * marker. Any throwable from a body leaves invokeSuspend unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;

import com.briteren.android.bridge.BridgePlayActivity;
import com.briteren.android.bridge.MainActivity;
import com.briteren.android.bridge.R;
import com.briteren.android.bridge.db.StatisticsDaoImpl;
import com.briteren.android.bridge.db.StatisticsDatabase;
import com.briteren.android.bridge.db.DealStatistics;
import com.briteren.android.cards.layout.PlayFragment;
import com.briteren.android.cards.preferences.custombackground.CustomBackgroundTypePreferenceHelperActivity;
import com.briteren.bridge.ai.BridgeCppWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import sun.misc.Unsafe;

public final class CustomBackgroundLoader extends SuspendLambda implements SuspendRunnable {
    /**
     * Set by both constructors; its type depends on classId, for example a Uri for kind 1 or a Set
     * of keys for kind 11.
     */
    public final Object secondArg;
    // Selects which suspend block this instance runs.
    public final byte classId;
    /**
     * Not final because create assigns it after construction for kinds 2, 5, 6, 8, 10, 11, 12 and
     * the default; the two-argument kinds set it in the constructor instead.
     */
    public Object firstArg;

    /**
     * Single-argument form: firstArg stays null until create fills it. The arity 2 passed to super
     * matches the two parameters of invoke.
     */
    public CustomBackgroundLoader(
        Object arg, 
        Continuation completion, 
        byte classId 
    ) {
        super(2, completion);
        this.classId = classId;
        this.secondArg = arg;
    }

    /**
     * Two-argument form, used when both values are captured when the lambda is built.
     */
    public CustomBackgroundLoader(
        Object first, 
        Object second, 
        Continuation completion, 
        byte classId
    ) {
        super(2, completion);
        this.firstArg = first;
        this.classId = classId;
        this.secondArg = second;
    }
    /**
     * Builds a fresh instance for each run and casts the captured fields back to the types each
     * kind expects, so a value of the wrong type fails here with ClassCastException, before the
     * body runs.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.classId) {
            case 0:
                return new CustomBackgroundLoader((PreferencesActivityBase) this.firstArg, (ConsentManager) this.secondArg, completion, (byte) 0);
            case 1:
                return new CustomBackgroundLoader((CustomBackgroundTypePreferenceHelperActivity) this.firstArg, (Uri) this.secondArg, completion, (byte) 1);
            case 2: {
                // For kind 2 the value passed to create is itself a PriorityItem; it becomes
                // firstArg and is compared with the captured item in secondArg.
                CustomBackgroundLoader loader = new CustomBackgroundLoader((PriorityItem) this.secondArg, completion, (byte) 2);
                loader.firstArg = value;
                return loader;
            }
            case 3:
                return new CustomBackgroundLoader((PathList) this.firstArg, (BoardSelection) this.secondArg, completion, (byte) 3);
            case 4:
                return new CustomBackgroundLoader((BitmapDrawable) this.firstArg, (FilesContext) this.secondArg, completion, (byte) 4);
            case 5: {
                CustomBackgroundLoader loader = new CustomBackgroundLoader((StoreProvider) this.secondArg, completion, (byte) 5);
                loader.firstArg = value;
                return loader;
            }
            case 6: {
                CustomBackgroundLoader loader = new CustomBackgroundLoader((LifecycleCoroutineScopeImpl) this.secondArg, completion, (byte) 6);
                loader.firstArg = value;
                return loader;
            }
            case 7:
                return new CustomBackgroundLoader((ArrayList) this.firstArg, (MainActivity) this.secondArg, completion, (byte) 7);
            case 8: {
                CustomBackgroundLoader loader = new CustomBackgroundLoader((EventStream) this.secondArg, completion, (byte) 8);
                loader.firstArg = value;
                return loader;
            }
            case 9:
                return new CustomBackgroundLoader((PlayFragment) this.firstArg, (RoundScore) this.secondArg, completion, (byte) 9);
            case 10: {
                CustomBackgroundLoader loader = new CustomBackgroundLoader((SuspendRunnable) this.secondArg, completion, (byte) 10);
                loader.firstArg = value;
                return loader;
            }
            case 11: {
                CustomBackgroundLoader loader = new CustomBackgroundLoader((Set) this.secondArg, completion, (byte) 11);
                loader.firstArg = value;
                return loader;
            }
            case 12: {
                CustomBackgroundLoader loader = new CustomBackgroundLoader((String) this.secondArg, completion, (byte) 12);
                loader.firstArg = value;
                return loader;
            }
            // Any classId not matched above, 13 or otherwise, builds a kind-13 instance, so it
            // runs the schema-put body.
            default: {
                CustomBackgroundLoader loader = new CustomBackgroundLoader((LiteSchemaEntry) this.secondArg, completion, (byte) 13);
                loader.firstArg = value;
                return loader;
            }
        }
    }

    /**
     * Kinds 0, 1, 4 to 7 and 9 drop the body's result and return Unit. Kinds 2, 3, 10, 11, 12 and
     * the default return what the body produced, such as a Boolean, a table or a new schema.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ((CustomBackgroundLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CustomBackgroundLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((CustomBackgroundLoader) create((PriorityItem) value, (Continuation) completion)).invokeSuspend(unit);
            case 3:
                return ((CustomBackgroundLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 4:
                ((CustomBackgroundLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                ((CustomBackgroundLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 6:
                ((CustomBackgroundLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 7:
                ((CustomBackgroundLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 8:
                ((CustomBackgroundLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                throw null;
            case 9:
                ((CustomBackgroundLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((CustomBackgroundLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 11:
                return ((CustomBackgroundLoader) create((KeyedPreferences) value, (Continuation) completion)).invokeSuspend(unit);
            case 12:
                return ((CustomBackgroundLoader) create((LiteSchema) value, (Continuation) completion)).invokeSuspend(unit);
            default:
                return ((CustomBackgroundLoader) create((LiteSchema) value, (Continuation) completion)).invokeSuspend(unit);
        }
    }

    /**
     * obj is the previous result. throwOnFailure rethrows a failed result before a body does any
     * work, and the outer catch sends every throwable, checked or not, through sneakyThrow.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Shared result flag for kinds 2 and 11; it stays false unless a branch sets it.
            boolean z = false;
            switch (this.classId) {
                // Starts a consent-information update and returns without waiting for it. The
                // process-wide manager gets its consentInformation from the components' holder,
                // the request is marked started, the time is recorded, and a runnable is handed to
                // the components' executor.
                case 0: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    AppFlags flags = AppFlags.INSTANCE;
                    ConsentManager holder = ConsentManager.getInstance();
                    PreferencesActivityBase activity = (PreferencesActivityBase) this.firstArg;
                    // The callback keeps the manager captured at creation, while the process's manager
                    // gets the consent information assigned below.
                    ConsentGatheredCallback callback = new ConsentGatheredCallback(activity, (ConsentManager) this.secondArg);
                    ConsentRequestParameters failure = new ConsentRequestParameters();
                    ConsentComponents holder2 = ConsentComponents.getInstance(activity);
                    ConsentInformation queue = (ConsentInformation) holder2.queueHolder.get();
                    holder.consentInformation = queue;
                    // Throws NullPointerException if the holder held no consent information,
                    // before any state on it is changed.
                    queue.getClass();
                    // Two separate listeners are built from the same manager and callback and
                    // passed to the runnable as two distinct arguments.
                    ConsentUpdateListener task = new ConsentUpdateListener(holder, callback);
                    ConsentUpdateListener taskResumer = new ConsentUpdateListener(holder, callback);
                    // started is set under the information's lock; the request parameters and the
                    // timestamp are set outside it.
                    synchronized (queue.lock) {
                        queue.started = true;
                    }
                    queue.requestParameters = failure;
                    ((Queue) queue.stats.timestamps.get()).add(Long.valueOf(System.currentTimeMillis()));
                    ConsentComponents taskExecutorHolder = queue.executorHolder;
                    ConsentUpdateRunnable activityRunnable = new ConsentUpdateRunnable(taskExecutorHolder, activity, failure, task, taskResumer);
                    // The update runs on that executor; this body returns Unit as soon as the
                    // runnable is queued.
                    taskExecutorHolder.executor.execute(activityRunnable);
                    return Unit.INSTANCE;
                }
                // Copies the content at the picked Uri into the file color_list_custom in the
                // app's files directory, replacing any earlier copy.
                case 1: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    // The activity serves as the Context for both the files directory and the
                    // content resolver.
                    Context appContext = (CustomBackgroundTypePreferenceHelperActivity) this.firstArg;
                    Uri uri = (Uri) this.secondArg;
                    File file = new File(appContext.getFilesDir().getAbsolutePath(), "color_list_custom");
                    // Any Exception from opening, reading or writing is swallowed, so the caller
                    // sees Unit even when the file was never written or was only partly written.
                    try {
                        InputStream openInputStream = appContext.getContentResolver().openInputStream(uri);
                        // openInputStream can return null; in that case the copy is skipped and no
                        // output file is opened.
                        if (openInputStream != null) {
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    // Each read fills up to 16384 bytes and only the returned
                                    // count is written, so a 20000-byte source takes two writes:
                                    // 16384 bytes, then 3616.
                                    byte[] buffer = new byte[16384];
                                    while (true) {
                                        int read = openInputStream.read(buffer);
                                        if (read == -1) {
                                            break;
                                        }
                                        fileOutputStream.write(buffer, 0, read);
                                    }
                                } catch (Throwable th) {
                                    // On failure the stream is closed with closeFinally, which
                                    // adds any close error to the original as a suppressed
                                    // exception, and the original is then rethrown.
                                    try {
                                        throw th;
                                    } catch (Throwable e) {
                                        CloseableKt.closeFinally(fileOutputStream, th);
                                        throw e;
                                    }
                                }
                                // Reached only after the loop ends normally; the failure path
                                // above closes the stream itself.
                                fileOutputStream.close();
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } catch (Throwable e2) {
                                    CloseableKt.closeFinally(openInputStream, th2);
                                    throw e2;
                                }
                            }
                            openInputStream.close();
                        }
                    } catch (Exception e3) {
                    }
                    return Unit.INSTANCE;
                }
                // Returns true only when firstArg is a HighPriorityItem whose priority is not
                // greater than the captured item's. Priorities 3 against 5 give true, 7 against 5
                // give false, and any other item type gives false.
                case 2: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    if (((PriorityItem) this.firstArg) instanceof HighPriorityItem) {
                        if (((PriorityItem) this.firstArg).priority > ((PriorityItem) this.secondArg).priority) {
                            z = false;
                        } else {
                            z = true;
                        }
                    }
                    return Boolean.valueOf(z);
                }
                // Returns the double-dummy table for the given path list and board selection,
                // computed by a new wrapper set up for duplicate play.
                case 3: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    return new BridgeCppWrapper(new BridgeGameConfig(GameVariation.DUPLICATE)).doubleDummyTable((PathList) this.firstArg, (BoardSelection) this.secondArg);
                }
                // Puts the drawable on the activity's background image view; a null drawable or a
                // missing view leaves the screen as it was.
                case 4: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    BitmapDrawable drawable = (BitmapDrawable) this.firstArg;
                    if (drawable != null) {
                        FilesContext activity = (FilesContext) this.secondArg;
                        ImageView imageView = (ImageView) activity.findViewById(R.id.background_image_view);
                        if (imageView != null) {
                            imageView.setImageDrawable(drawable);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Runs the block on the current thread while the coroutine's job can interrupt it.
                // A completion handler is registered on the job, the helper's state is checked,
                // the block runs, and the interrupt is cleared afterwards.
                case 5: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    CoroutineContext coroutineContext = ((CoroutineScope) this.firstArg).getCoroutineContext();
                    StoreProvider block = (StoreProvider) this.secondArg;
                    try {
                        // Lets the compiler accept the InterruptedException handler below.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingHelper threadState = new BlockingHelper();
                        // onCancelling and invokeImmediately are both true, so the helper is
                        // called as soon as the job starts cancelling, or at once if it already
                        // has; the returned handle is stored in the helper.
                        threadState.cancelHandle = JobKt.getJob(coroutineContext).invokeOnCompletion(true, true, threadState);
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.unsafe;
                            long l = BlockingHelper.stateOffset;
                            // Reads the helper's state with a volatile read through Unsafe at its
                            // field offset. State 0 goes through a compare-and-swap to 0 and is
                            // read again if that fails; states 2 and 3 go straight to the block;
                            // any other value is reported as invalid.
                            int intVolatile = unsafe.getIntVolatile(threadState, l);
                            if (intVolatile != 0) {
                                if (intVolatile != 2 && intVolatile != 3) {
                                    BlockingHelper.invalidState(intVolatile);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(threadState, l, intVolatile, 0)) {
                                continue;
                            }
                            try {
                                block.invoke();
                                return Unit.INSTANCE;
                            } finally {
                                // Runs whether the block returns or throws.
                                threadState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An InterruptedException from the block becomes a CancellationException
                        // that carries it as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                // Registers the lifecycle scope as an observer when the lifecycle is INITIALIZED
                // or later. Otherwise the lifecycle is DESTROYED, the only earlier state, and the
                // launching scope's job is cancelled instead.
                case 6: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                    LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) this.secondArg;
                    Lifecycle lifecycle = scope.getLifecycle$lifecycle_common();
                    // The cast requires the lifecycle to be a LifecycleRegistry; any other
                    // implementation throws ClassCastException here.
                    if (((LifecycleRegistry) lifecycle).getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(scope);
                    } else {
                        JobKt.cancel(coroutineScope.getCoroutineContext(), (CancellationException) null);
                    }
                    return Unit.INSTANCE;
                }
                // Starts play of the given deal list with the activity's pbnPlayerIndex; a null
                // list does nothing.
                case 7: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    ArrayList arrayList = (ArrayList) this.firstArg;
                    if (arrayList != null) {
                        int i = BridgePlayActivity.DEFAULT_INDEX;
                        MainActivity mainActivity = (MainActivity) this.secondArg;
                        PackageUtils.playDeals(mainActivity, arrayList, mainActivity.pbnPlayerIndex);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                    throw null;
                }
                // Builds one statistics record from the finished round and inserts it through the
                // statistics DAO, blocking the calling thread until the call returns.
                // Bidding-practice games record nothing.
                case 9: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    AppFlags flags = AppFlags.INSTANCE;
                    PlayFragment fragment = (PlayFragment) this.firstArg;
                    fragment.getGameOptions().getClass();
                    GlobalContext.checkThread();
                    StatisticsDatabase database = StatisticsDatabase.getInstance();
                    database.getClass();
                    RoundScore gameState = (RoundScore) this.secondArg;
                    GameOptions gameOptions = fragment.getGameOptions();
                    Map componentMap = ContractLookup.entries;
                    // The key built from the game options is stored as the record's aiLevel.
                    String optionsKey = ContractLookup.keyFor(fragment.getGameOptions());
                    if (gameOptions.config.gameType != DealMode.BIDDING_PRACTICE) {
                        StatisticsDatabase.GameType gameType = StatisticsDatabase.toGameType(gameOptions.config);
                        Contract contract = gameState.getContract();
                        List scores = gameState.getScores();
                        contract.getClass();
                        int tricks;
                        // A passed-out deal counts zero tricks; otherwise the count is the
                        // declarer's, looked up in the per-seat list by the seat's index.
                        if (StringUtil.areEqual(Contract.PASS_OUT, contract)) {
                            tricks = 0;
                        } else {
                            tricks = ((Integer) gameState.getTricksBySeat().get(contract.getDeclarer().getIndex())).intValue();
                        }
                        ConfigEntry2 board = gameState.getBoard();
                        board.getClass();
                        SeatCompanion seatCompanion = Seat.Companion;
                        // The dealer rotates with the board number: board 1 gives index 0, board 4
                        // gives 3, and board 5 wraps back to 0.
                        int index = (board.major - 1) % 4;
                        seatCompanion.getClass();
                        Seat dealer = SeatCompanion.fromIndex(index);
                        // The vulnerability is converted between two enums by constant name, so
                        // valueOf throws if a name exists in only one of them.
                        BoardSelection vulnerability = BaseComponent.vulnerabilityForBoard(gameState.getBoard().major);
                        DealStatistics statisticsRecord = new DealStatistics();
                        statisticsRecord.gameType = gameType;
                        statisticsRecord.aiLevel = optionsKey;
                        boolean passedOut = StringUtil.areEqual(Contract.PASS_OUT, contract);
                        statisticsRecord.passedOut = passedOut;
                        statisticsRecord.dealer = dealer;
                        statisticsRecord.vulnerability = Vulnerability.valueOf(vulnerability.name());
                        // Passed-out records leave level, tricks, scores, made and the doubling
                        // flags at their defaults.
                        if (passedOut) {
                            statisticsRecord.declarer = null;
                            statisticsRecord.trumpSuit = null;
                            statisticsRecord.contractType = null;
                        } else {
                            statisticsRecord.declarer = passedOut ? null : contract.getDeclarer();
                            statisticsRecord.trumpSuit = !passedOut ? contract.bid.getTrumpSuit() : null;
                            statisticsRecord.level = passedOut ? 0 : contract.getLevel();
                            statisticsRecord.tricksTaken = tricks;
                            // Index 0 of the score list is North-South and index 1 is East-West.
                            statisticsRecord.totalPointsNorthSouthTeam = (Integer) scores.get(0);
                            statisticsRecord.totalPointsEastWestTeam = (Integer) scores.get(1);
                            // Compares tricks taken with tricks needed; for example, 9 tricks
                            // against a contract needing 10 is recorded as not made.
                            statisticsRecord.made = tricks >= contract.getTricksNeeded();
                            Doubling doubling = contract.doubling;
                            // A redoubled contract sets both doubled and redoubled.
                            statisticsRecord.doubled = doubling == Doubling.DOUBLED || doubling == Doubling.REDOUBLED;
                            statisticsRecord.redoubled = doubling == Doubling.REDOUBLED;
                            // Level 7 is a grand slam and level 6 a small slam. Level 5 is game,
                            // level 4 is game only in spades or hearts, and levels 3 and 4 are
                            // game in notrump. Everything else is a part score: 4 diamonds and 2
                            // notrump are part scores, 3 notrump is game.
                            if (contract.getLevel() == 7) {
                                statisticsRecord.contractType = StatisticsDatabase.ContractType.GRAND_SLAM;
                            } else if (contract.getLevel() == 6) {
                                statisticsRecord.contractType = StatisticsDatabase.ContractType.SMALL_SLAM;
                            } else {
                                Bid bid = contract.bid;
                                if (contract.getLevel() == 5) {
                                    statisticsRecord.contractType = StatisticsDatabase.ContractType.GAME;
                                } else if (contract.getLevel() == 4 && (bid.getTrumpSuit() == Suit2.SPADES || bid.getTrumpSuit() == Suit2.HEARTS)) {
                                    statisticsRecord.contractType = StatisticsDatabase.ContractType.GAME;
                                } else if (contract.getLevel() < 3 || contract.getLevel() > 5) {
                                    statisticsRecord.contractType = StatisticsDatabase.ContractType.PART_SCORE;
                                } else if (bid.getTrumpSuit() == Suit2.NOTRUMP) {
                                    statisticsRecord.contractType = StatisticsDatabase.ContractType.GAME;
                                } else {
                                    statisticsRecord.contractType = StatisticsDatabase.ContractType.PART_SCORE;
                                }
                            }
                        }
                        StatisticsDaoImpl statisticsDaoImpl = (StatisticsDaoImpl) database.statisticsDao();
                        ((Long) FutureUtils.performBlocking(statisticsDaoImpl.__db, false, true, new DispatchingFunction(statisticsDaoImpl, statisticsRecord, (byte) 3))).getClass();
                    }
                    return Unit.INSTANCE;
                }
                // Runs the captured block in a new coroutine on this scope's dispatcher and
                // returns its result, blocking the current thread if it has not finished.
                case 10: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                    CoroutineContext.Element element = coroutineScope.getCoroutineContext().get(ContinuationInterceptor.Key);
                    // The context must hold an interceptor, or this throws NullPointerException;
                    // an interceptor that is not a CoroutineDispatcher fails the cast below.
                    element.getClass();
                    CoroutineDispatcher baseExecutor = (CoroutineDispatcher) element;
                    CompletableDeferred jobRunner = CompletableDeferredKt.CompletableDeferred((Job) null);
                    // Launched in GlobalScope, so the coroutine is not a child of this scope.
                    // UNDISPATCHED runs it on the current thread until its first suspension.
                    BuildersKt.launch(GlobalScope.INSTANCE, baseExecutor, CoroutineStart.UNDISPATCHED, new SuspendActionCoroutine(jobRunner, (SuspendRunnable) this.secondArg, null, (byte) 7));
                    Object result;
                    // If the deferred completed during the undispatched start, the loop is skipped
                    // and getCompleted reads its value. Otherwise runBlocking runs an AwaitAction
                    // for it and returns that result, and an InterruptedException sends control
                    // back to the completion check.
                    while (!jobRunner.isCompleted()) {
                        try {
                            // Lets the compiler accept the InterruptedException handler below.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            result = BuildersKt.runBlocking(baseExecutor, new AwaitAction(jobRunner, null, (byte) 12));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                    result = jobRunner.getCompleted();
                    return result;
                }
                // Returns true when the marker set is passed, or when any key in the set is
                // missing from the names of the preferences' entries. An empty set, or one whose
                // keys are all present, gives false; names {a, b} with keys {a, c} give true.
                case 11: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    Iterable iterable = ((KeyedPreferences) this.firstArg).entries().keySet();
                    ArrayList names = new ArrayList(Iterables.sizeHint(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        names.add(((StringWrapper) it.next()).value);
                    }
                    Set keys = (Set) this.secondArg;
                    // Compared by identity: only that exact marker set gives true here, whatever
                    // it contains.
                    if (keys != Sentinels.EMPTY_MARKER) {
                        if (!keys.isEmpty()) {
                            Iterator it2 = keys.iterator();
                            while (it2.hasNext()) {
                                if (!names.contains((String) it2.next())) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                // Returns a schema built from the input's builder with the given key removed from
                // its entries; copyOnWrite is called before the entries map is touched.
                case 12: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    LiteSchemaBase builder = ((LiteSchema) this.firstArg).toBuilder();
                    Collections.unmodifiableMap(((LiteSchema) builder.instance).getEntries()).getClass();
                    String key = (String) this.secondArg;
                    // A null key throws NullPointerException here, before the builder's entries
                    // are changed.
                    key.getClass();
                    builder.copyOnWrite();
                    ((LiteSchema) builder.instance).getMutableEntries().remove(key);
                    return (LiteSchema) builder.build();
                }
                // Returns a schema built from the input's builder with the entry stored under its
                // own key; put replaces any entry already under that key.
                default: {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(obj);
                    LiteSchemaBase builder = ((LiteSchema) this.firstArg).toBuilder();
                    Collections.unmodifiableMap(((LiteSchema) builder.instance).getEntries()).getClass();
                    LiteSchemaEntry entry = (LiteSchemaEntry) this.secondArg;
                    String key = entry.getKey();
                    // An entry with a null key throws NullPointerException here, before the
                    // builder is changed.
                    key.getClass();
                    builder.copyOnWrite();
                    ((LiteSchema) builder.instance).getMutableEntries().put(key, entry);
                    return (LiteSchema) builder.build();
                }
            }
        } catch (Throwable thrown) {
            // Nothing is wrapped: the original throwable, checked or not, reaches the caller as it
            // was thrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; the RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
