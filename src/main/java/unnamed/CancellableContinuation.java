/*
 * Gives a continuation one volatile slot for its reusable holder, together with that slot's offset
 * for atomic access.
 */
package unnamed;

// A continuation that keeps a reusable cancellable holder in one slot (kotlinx's
// DispatchedContinuation and its _reusableCancellableContinuation).
public abstract class CancellableContinuation implements Continuation {
    /**
     * Resolved once at class load by the field's name, so renaming reusableHolder means changing
     * this string too.
     */
    public static final long RESULT_OFFSET = UnsafeHolder.offsetOf(CancellableContinuation.class, "reusableHolder");

    // Null, a ContinuationHolder, the claimed marker or a cancellation cause.
    public volatile Object reusableHolder;
}
