/*
 * The constructor ignores both of its arguments and stores nothing.
 */
package unnamed;

// The ads SDK's round is not bundled: this one leaves the state unchanged.
public final class CodedWriterRound extends UnbundledRound {
    public CodedWriterRound(RoundConfigHolder holder, byte kind) {
    }
}
