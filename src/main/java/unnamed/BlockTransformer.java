/*
 * A single call that reads one input block and writes the transformed bytes into output.
 */
package unnamed;

// One step of a block cipher over a block of bytes.
public interface BlockTransformer {
    void transformBlock(byte[] input, byte[] output);
}
