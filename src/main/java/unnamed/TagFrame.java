/*
 * Pairs a frame's id string with its body bytes, both stored as given without copying.
 */
package unnamed;

// One ID3 frame: its id ("TIT2", "PRIV", ...) and its undecoded body.
public final class TagFrame {
    public final String id;
    public final byte[] data;

    public TagFrame(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
