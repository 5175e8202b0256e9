/*
 * Subclass of UnbundledRound with an empty constructor body; its behaviour is UnbundledRound's.
 */
package unnamed;

// The ads SDK's round is not bundled: this one leaves the state unchanged.
public final class BitSetHolderRound extends UnbundledRound {
    public BitSetHolderRound(RoundConfigHolder holder, byte kind) {
    }
}
