/*
 * The constructor ignores the holder and kind and keeps no state.
 */
package unnamed;

// The ads SDK's round is not bundled: this one leaves the state unchanged.
public final class RoundStepI extends UnbundledRound {
    public RoundStepI(RoundConfigHolder holder, byte kind) {
    }
}
