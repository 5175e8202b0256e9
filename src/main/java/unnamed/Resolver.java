package unnamed;

public interface Resolver {
    // The already-done input of a signal read that has none of its own.
    com.google.common.util.concurrent.ListenableFuture DEFAULT_SCHEMA =
            com.google.common.util.concurrent.Futures.immediateFuture(null);

    /**
     * Failure is signalled by the checked ResolutionException, which callers must handle.
     */
    FutureValue resolve() throws ResolutionException;
}
