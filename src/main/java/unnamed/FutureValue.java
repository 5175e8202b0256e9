package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

// A future that runs listeners when done (Guava's ListenableFuture).
public interface FutureValue<V> extends ListenableFuture<V> {
}
