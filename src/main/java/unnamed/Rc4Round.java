/*
 * The constructor stores neither argument and relies on the superclass's no-argument constructor.
 */
package unnamed;

// The ads SDK's round is not bundled: this one leaves the state unchanged.
public final class Rc4Round extends UnbundledRound {
    public Rc4Round(RoundConfigHolder holder, byte kind) {
    }
}
