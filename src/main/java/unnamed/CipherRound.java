/*
 * A single call transforms the block into the caller's output array, and implementations define
 * the transformation.
 */
package unnamed;

// One round of the ads SDK's signal block cipher: reads the 256-byte block into the output.
public interface CipherRound {
    void apply(byte[] block, byte[] output);
}
