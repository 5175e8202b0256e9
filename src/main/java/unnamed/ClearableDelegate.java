package unnamed;

/**
 * Future that completes from a {@link FutureValue} delegate, which can be cleared.
 */
public final class ClearableDelegate extends FutureBase.Trusted implements Runnable {
    public FutureValue delegate;


    /**
     * Nullifies the delegate reference.
     */
    @Override
    public final void clear() {
        delegate = null;
    }

    @Override
    public final void run() {
        FutureValue c = delegate;
        if (c != null) {
            completeFrom(c);
        }
    }

    @Override
    public final String describe() {
        FutureValue c = delegate;
        if (c != null) {
            return "delegate=[" + c + "]";
        }
        return null;
    }
}
