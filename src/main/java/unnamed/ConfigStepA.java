/*
 * A round step that ignores its holder and kind and stores nothing.
 */
package unnamed;

// The ads SDK's round is not bundled: this one leaves the state unchanged.
public final class ConfigStepA extends UnbundledRound {
    public ConfigStepA(RoundConfigHolder holder, byte kind) {
    }
}
