/*
 * The constructor ignores the holder and kind and keeps no state.
 */
package unnamed;

// The ads SDK's round is not bundled: this one leaves the state unchanged.
public final class RoundStepB extends UnbundledRound {
    public RoundStepB(RoundConfigHolder holder, byte kind) {
    }
}
