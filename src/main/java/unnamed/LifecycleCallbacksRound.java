/*
 * All behaviour comes from UnbundledRound; the constructor stores neither argument.
 */
package unnamed;

// The ads SDK's round is not bundled: this one leaves the state unchanged.
public final class LifecycleCallbacksRound extends UnbundledRound {
    public LifecycleCallbacksRound(RoundConfigHolder holder, byte kind) {
    }
}
