/*
 * The constructor ignores the holder and kind and keeps no state.
 */
package unnamed;

// The ads SDK's round is not bundled: this one leaves the state unchanged.
public final class RoundStepF extends UnbundledRound {
    public RoundStepF(RoundConfigHolder holder, byte kind) {
    }
}
