/*
 * Only the kind byte is stored; what it means comes from the code that switches on it.
 */
package unnamed;

// A tag-switch object: its kind picks which bundled body it stands for (ValidationConfig keeps kind 10).
public final class ByteMarker {
    public final byte kind;

    public ByteMarker(byte kind) {
        this.kind = kind;
    }
}
