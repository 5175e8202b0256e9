/*
 * Builds and encodes signals on the given executors and keeps one SignalResult under lock. Touch
 * dispatch, encoding and getSignalString all read that result. Until initialize stores a result,
 * touch dispatch and encoding only log, and getSignalString and encodeSignals return an empty
 * string. Timeouts, stage switches and a serial mode come from ClientConfig at construction.
 * fillSignalMap waits on up to two futures taken from the map, consulting the second only when the
 * first yields no signal, then writes the results back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SignalCollector2 implements SignalsProvider {

    public final SignalBridge bridge;
    public final SignalPolicy filter;
    public final SignalSource source;
    public final Logger2 logger;
    public final ExecutorService executorService;
    public final Executor executor;
    public final ErrorMapper errorMapper;
    public final long primaryTimeoutMs;
    public final long secondaryTimeoutMs;
    public final boolean enableFirstStage;
    public final boolean enableSecondStage;
    public final boolean serialExecution;
    public SignalResult result;
    public final String signalKey;
    public final Object lock = new Object();

    public SignalCollector2(
            SignalBridge bridge,
            SignalPolicy filter,
            SignalSource source,
            ErrorMapper errorMapper,
            Logger2 logger,
            ClientConfig clientConfig,
            ExecutorService executorService) {
        this.bridge = bridge;
        this.filter = filter;
        this.source = source;
        this.executorService = executorService;
        this.errorMapper = errorMapper;
        this.logger = logger;
        this.signalKey = clientConfig.getHostName();
        // The timeouts come from getBatchSize and getQueueSize. fillSignalMap waits
        // secondaryTimeoutMs on its first future and primaryTimeoutMs on its second.
        this.primaryTimeoutMs = clientConfig.getBatchSize();
        this.secondaryTimeoutMs = clientConfig.getQueueSize();
        this.enableFirstStage = clientConfig.getVerboseLogging();
        this.enableSecondStage = clientConfig.getDebugMode();
        this.serialExecution = clientConfig.getEncrypted();
        // In serial mode, touch and ad tasks run one at a time through SerialExecutor.
        // generateSignals, getSignalsFuture and the query chain still use executorService
        // directly.
        this.executor = this.serialExecution ? new SerialExecutor(executorService) : executorService;
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        if (this.serialExecution) {
            // The event is copied because the task runs later and the caller may recycle the
            // original; a null event stays null.
            MotionEvent event = motionEvent != null ? MotionEvent.obtain(motionEvent) : null;
            executor.execute(new TouchEventTask((byte) 29, this, event, false));
        } else {
            // Outside serial mode the event is dispatched synchronously on the calling thread.
            dispatchTouchEvent(motionEvent);
        }
    }

    @Override
    public SignalFuture generateSignals(Context context, View view, Activity activity) {
        return FutureUtils.submit(new SignalTask(this, context, view, activity, (byte) 8), executorService);
    }

    @Override
    public TokenFuture getQueryInfoFuture() {
        // With the second stage on, the current source future is just transformed. Otherwise
        // startFuture's failures are replaced through ErrorHandler.DEFAULT, then transformed
        // asynchronously, and any Throwable from that chain is handled by the second
        // SignalErrorHandler.
        if (this.enableSecondStage) {
            return FutureUtils.transform(this.source.currentFuture(), new SignalsResultHandler(this, (byte) 1),
                    NoopHandler.INSTANCE);
        }
        TokenFuture primaryFuture =
                TokenFuture.from(this.source.startFuture());
        TokenFuture safePrimaryFuture = FutureUtils.catching(
                primaryFuture, Throwable.class, ErrorHandler.DEFAULT, executorService);
        return FutureUtils.catchingAsync(
                FutureUtils.transformAsync(
                        safePrimaryFuture,
                        new SignalErrorHandler(this, (byte) 0),
                        executorService),
                Throwable.class,
                new SignalErrorHandler(this, (byte) 1),
                NoopHandler.INSTANCE);
    }

    @Override
    public SignalFuture getSignalsFuture(Context context) {
        return FutureUtils.submit(
                new ContextSignalTask((byte) 18, this, context, false), executorService);
    }

    @Override
    public int getSignalVersion() {
        return 4;
    }

    @Override
    public SignalFuture generateSignalsForAd(Context context, String adId, View adView) {
        return FutureUtils.submit(new SignalTask(this, context, adId, adView, (byte) 9), this.executor);
    }

    /**
     * token, timestamp and keyId stay null unless the first response carries them, and only then
     * are they written. signal and responseCode are always written, as "" and -1 when nothing
     * arrives.
     */
    public final void fillSignalMap(HashMap map) {
        map.put("", this.signalKey);
        Future firstStageFutureObj = (FutureValue) map.get("");
        Future secondStageFutureObj = (FutureValue) map.get("");

        String token = null;
        Long timestamp = null;
        String keyId = null;
        String signal = "";
        long responseCode = -1L;
        if (firstStageFutureObj != null) {
            Trace2 traceSession = logger.startTrace(20107);
            try {
                traceSession.begin();
                Response response = (Response)
                        firstStageFutureObj.get(this.secondaryTimeoutMs, TimeUnit.MILLISECONDS);
                if (response != null) {
                    if (response.hasDetails()) {
                        ResponseDetails details = response.getDetails();
                        if (details.hasToken()) {
                            ByteBlock tokenBytes = details.getToken();
                            Charset charset = StandardCharsets.ISO_8859_1;
                            // An empty token becomes "" without decoding the bytes.
                            token = tokenBytes.size() == 0 ? "" : tokenBytes.asString();
                        }
                        timestamp = details.hasTimestamp() ? details.getTimestamp() : null;
                        keyId = details.hasKeyId() ? details.getKeyId() : null;
                    }
                    // A signal of one character or fewer counts as none. For example, "a" becomes
                    // "", so the second future is still consulted.
                    signal = response.getSignal().length() > 1 ? response.getSignal() : "";
                    if (response.hasCode()) {
                        responseCode = response.getCode();
                    }
                }
            } catch (InterruptedException interruptedException) {
                // The interrupt flag is restored so callers can still see it; the values keep
                // their defaults.
                Thread.currentThread().interrupt();
            } catch (TimeoutException timeoutException) {
                logger.log(20111);
            } catch (ClassCastException classCastException) {
                traceSession.fail(classCastException);
            } catch (ExecutionException executionException) {
                Throwable cause = executionException.getCause();
                // Traces the underlying failure when the future carries one, else the wrapper
                // itself.
                traceSession.fail(cause != null ? cause : executionException);
            } finally {
                traceSession.end();
            }
        }

        // The second source is only consulted when the first one gave no signal
        if (signal.equals("") && secondStageFutureObj != null) {
            Trace2 traceSession = logger.startTrace(20108);
            try {
                traceSession.begin();
                String raw = (String)
                        secondStageFutureObj.get(this.primaryTimeoutMs, TimeUnit.MILLISECONDS);
                // A null or empty second result leaves signal as "".
                if (!StringUtils.isNullOrEmpty(raw)) {
                    signal = raw;
                }
            } catch (InterruptedException interruptedException) {
                Thread.currentThread().interrupt();
            } catch (TimeoutException timeoutException) {
                logger.log(20112);
            } catch (ClassCastException classCastException) {
                traceSession.fail(classCastException);
            } catch (ExecutionException executionException) {
                Throwable cause = executionException.getCause();
                traceSession.fail(cause != null ? cause : executionException);
            } finally {
                traceSession.end();
            }
        }
        map.put("int", signal);
        if (token != null) {
            map.put("", token);
        }
        if (timestamp != null) {
            map.put("attts", timestamp);
        }
        if (keyId != null) {
            map.put("attkid", keyId);
        }
        map.put("", responseCode);
    }

    /**
     * Runs under lock so it never sees a result that initialize is replacing. The event goes in a
     * one-entry map to the collector's touchKey. IO and parse failures are logged with 20104 and
     * not rethrown.
     */
    public final void dispatchTouchEvent(MotionEvent motionEvent) {
        try {
            synchronized (this.lock) {
                SignalResult signalResult = this.result;
                if (signalResult != null) {
                    HashMap<String, Object> signalMap = new HashMap<>();
                    signalMap.put("", motionEvent);
                    ((SignalCollector) signalResult.collector).invoke(signalResult.touchKey, Optional.of(signalMap));
                } else {
                    logger.log(20105);
                }
            }
        } catch (SignalIOException signalIOException) {
            logger.logError(signalIOException, 20104);
        } catch (SignalParseException signalParseException) {
            logger.logError(signalParseException, 20104);
        }
    }

    /**
     * Replaces any earlier result under lock. IO and parse failures are wrapped in
     * SignalException, other throwables are rethrown as they are, and the trace always ends.
     */
    public final void initialize(
            SignalCollector signalCollector,
            byte[] encryptionTokenRef,
            boolean isErrorSignal) {
        Trace2 traceSession = this.logger.startTrace(20102);
        try {
            traceSession.begin();
            synchronized (this.lock) {
                this.result = SignalResult.create(signalCollector, encryptionTokenRef,
                        isErrorSignal);
            }
        } catch (SignalIOException e) {
            traceSession.fail(e);
            throw new SignalException("", e, (byte) 14);
        } catch (SignalParseException e) {
            traceSession.fail(e);
            throw new SignalException("", e, (byte) 14);
        } catch (Throwable e) {
            traceSession.fail(e);
            throw e;
        } finally {
            traceSession.end();
        }
    }

    /**
     * The collector's encodeKey call must return a byte array, which is then encoded. An encoder
     * with padding is swapped for a SimpleEncoder with the same alphabet and null padding. Without
     * a result it logs 20109 and returns "". Every throwable marks the trace failed and is
     * rethrown.
     */
    public final String encodeSignals(HashMap signals)
            throws SignalParseException, SignalIOException {
        String encodedSignals = "";
        Trace2 traceSession = this.logger.startTrace(20110);
        try {
            traceSession.begin();
            synchronized (this.lock) {
                SignalResult generationResult = this.result;
                if (generationResult != null) {
                    byte[] encodedData = (byte[]) ((SignalCollector) generationResult
                            .collector)
                            .invoke(generationResult.encodeKey, Optional.of(signals));

                    Encoder encoder = Encoder.DEFAULT;
                    if (encoder.padding != null) {
                        encoder = new SimpleEncoder(encoder.alphabet, null);
                    }
                    encodedSignals = encoder.encode(encodedData.length,
                            encodedData);
                } else {
                    logger.log(20109);
                }
            }
        } catch (Throwable e) {
            traceSession.fail(e);
            throw e;
        } finally {
            traceSession.end();
        }
        return encodedSignals;
    }

    @Override
    public String getSignalString() {
        // Reads under the same lock as initialize and returns "" before any result exists.
        synchronized (this.lock) {
            SignalResult result = this.result;
            return result == null ? "" : (String) result.signal;
        }
    }
}
