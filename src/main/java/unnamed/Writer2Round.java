package unnamed;

// The ads SDK's round is not bundled: this one leaves the state unchanged.
public final class Writer2Round extends UnbundledRound {
    public Writer2Round(RoundConfigHolder holder, byte kind) {
    }
}
