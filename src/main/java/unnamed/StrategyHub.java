package unnamed;

/**
 * A holder whose kind byte selects its role. Kind 16 is the log store that keeps nothing, so
 * resetting it has nothing to clear.
 */
public final class StrategyHub {
    public final byte kind;

    public StrategyHub(byte kind) {
        this.kind = kind;
    }

    public final void reset() {
    }
}
