/*
 * Holds an encrypted signal message's digest and the list of its encrypted chunks, built through a
 * wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// The ads SDK's encrypted signal message: the payload's digest and its 256-byte encrypted chunks.
public final class Message extends CommandSource {
    /**
     * Starts at ByteStrings.EMPTY, so getDigest is never null unless a caller sets null.
     */
    private ByteStrings digest = ByteStrings.EMPTY;
    /**
     * Chunks keep the order in which they were added.
     */
    private final List<ByteStrings> chunks = new ArrayList<>();

    /**
     * A fresh empty message inside a SafeWrapper, so every builder edits its own instance.
     */
    public static SafeWrapper newBuilder() {
        return new SafeWrapper(new Message());
    }

    public void setDigest(ByteStrings digest) {
        this.digest = digest;
    }

    /**
     * Writes the same field as setDigest, so whichever is called last wins.
     */
    public void setHash(ByteStrings hash) {
        this.digest = hash;
    }

    public void addChunk(ByteStrings chunk) {
        chunks.add(chunk);
    }

    public ByteStrings getDigest() {
        return digest;
    }

    /**
     * Returns the live list, not a copy; callers that change it change the message.
     */
    public List<ByteStrings> getChunks() {
        return chunks;
    }
}
