/*
 * Builds a future of signals by loading them from AppSignalSource on the executor and then passing
 * the result through three steps in order: SignalStep type 1 and SwitchFunction type 16 inline,
 * then SignalStep type 0 on the executor. A SignalCollectionException from any stage is replaced
 * by what SignalFallbacks.HANDLER returns. The final future goes to jobSource with the code 15202
 * before it is returned. buildSignal makes a SignalMessage with only its status set.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class SignalsCollector implements SignalsProvider {
    public final ExecutorService executor;
    public final TimeSource clock;
    public final Context context;
    public final Logger2 jobSource;
    public final ErrorReporter errorReporter;
    public final SignalConfig configSource;
    public final AppSignalSource signalsSource;

    public SignalsCollector(
            Context context,
            AppSignalSource signalsSource,
            SignalConfig configSource,
            Logger2 jobSource,
            ExecutorService executor,
            ErrorReporter errorReporter,
            TimeSource clock
    ) {
        this.context = context;
        this.signalsSource = signalsSource;
        this.configSource = configSource;
        this.jobSource = jobSource;
        this.executor = executor;
        this.errorReporter = errorReporter;
        this.clock = clock;
    }

    /**
     * Only the status is set from collectionFlags; every other field keeps its default.
     */
    public static SignalMessage buildSignal(int collectionFlags) {
        SignalMessageBuilder builder = SignalMessage.newBuilder();
        builder.setStatus(collectionFlags);
        return (SignalMessage) builder.buildMessage();
    }

    /**
     * Loads the signals on the executor, runs them through the collection steps and handles a
     * {@link SignalCollectionException} with the fallback handler.
     */
    @Override
    public final FutureValue getSignals() {
        AppSignalSource source = signalsSource;
        // Throws NullPointerException before any task is submitted if no source was given.
        Objects.requireNonNull(source);
        TaskThunk loadSignals = new TaskThunk(source, (byte) 7);

        // The load runs on executor, and TokenFuture wraps the result so the later stages can be
        // chained onto it.
        TokenFuture f = TokenFuture.from(FutureUtils.submit(loadSignals, executor));

        SignalStep applyConfig = new SignalStep(this, (byte) 1);

        // Stages given this executor run on whichever thread finished the stage before, which
        // saves a hop through the executor queue.
        InlineExecutor directExecutor = InlineExecutor.INSTANCE;

        // The first chainAsync takes a step that returns a future, chain applies a plain
        // transform, and the last chainAsync runs on executor. Only failures of class
        // SignalCollectionException are recovered; any other failure passes through to the caller.
        CatchingFuture logSignalCollectionFailure =
                FutureUtils.recover(
                        FutureUtils.chainAsync(
                                FutureUtils.chain(
                                        FutureUtils.chainAsync(f, applyConfig, directExecutor),
                                        new SwitchFunction(this, (byte) 16),
                                        directExecutor),
                                new SignalStep(this, (byte) 0),
                                executor),
                        SignalCollectionException.class,
                        SignalFallbacks.HANDLER,
                        directExecutor);

        // jobSource gets the recovered future, the same object that is returned, so it sees
        // exactly the outcome the caller sees.
        jobSource.logResult(15202, logSignalCollectionFailure);

        return logSignalCollectionFailure;
    }
}
