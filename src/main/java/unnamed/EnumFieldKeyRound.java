/*
 * The constructor takes a holder and a kind but keeps neither.
 */
package unnamed;

// The ads SDK's round is not bundled: this one leaves the state unchanged.
public final class EnumFieldKeyRound extends UnbundledRound {
    public EnumFieldKeyRound(RoundConfigHolder holder, byte kind) {
    }
}
