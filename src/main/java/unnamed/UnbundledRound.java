/*
 * Abstract base for both round interfaces whose two methods are final and empty, so no subclass
 * can override either round.
 */
package unnamed;

// The ads SDK's signal-cipher round is not bundled: this round leaves the state and the block unchanged.
public abstract class UnbundledRound implements ByteRound, CipherRound {
    @Override
    public final void onBytes(byte[] block, byte[] output) {
    }

    @Override
    public final void apply(byte[] block, byte[] output) {
    }
}
