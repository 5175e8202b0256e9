/*
 * Supplies a future of signals to callers that pass in a map. Each of the three collection hooks
 * puts the current cachedSignals future into the map under one fixed key, and loadSignals submits
 * a background task on the first call only. Until something replaces cachedSignals, the map gets
 * an already-completed future. Reads of cachedSignals in addSignalsTo are synchronized on this
 * instance.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdSignalsCollector implements SignalLoader, SignalMapContributor {

  public final Context context;
  public final Logger2 signalsSource;
  public final ClientConfig configSource;
  public final Priority executor;
  /**
   * Becomes true on the first loadSignals call, so only that call submits the task.
   */
  public final AtomicBoolean initialized = new AtomicBoolean(false);
  /**
   * Starts as an already-completed future, so collectors have something to put in the map before
   * any load has run.
   */
  public FutureValue cachedSignals = FutureUtils.immediate("");

  public AdSignalsCollector(
      Context context,
      Logger2 signalsSource,
      ClientConfig configSource,
      Priority executor) {
    this.context = context;
    this.signalsSource = signalsSource;
    this.configSource = configSource;
    this.executor = executor;
  }

  @Override
  public final void collectSignals(final HashMap hashMap) {
    addSignalsTo(hashMap);
  }

  @Override
  public final void collectValues(final HashMap hashMap) {
    addSignalsTo(hashMap);
  }

  @Override
  public final void collectViewSignals(
      final HashMap hashMap, final Context context, final View view) {
    addSignalsTo(hashMap);
  }

  public final void addSignalsTo(final HashMap hashMap) {
    synchronized (this) {
      // The future itself is stored, not its value, so a reader can wait on it or chain from it.
      hashMap.put("", cachedSignals);
    }
  }

  @Override
  public final FutureValue loadSignals() {
    // getAndSet checks and marks in one atomic step, so if threads race exactly one sees false and
    // submits, and every other call gets CompletedFuture.EMPTY.
    if (initialized.getAndSet(true)) {
      return CompletedFuture.EMPTY;
    }
    return executor.submit(new TaskThunk(this, (byte) 8));
  }
}
