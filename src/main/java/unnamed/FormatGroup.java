/*
 * Holds only the format count, fixed at construction; nothing checks it for sign.
 */
package unnamed;

// A group of formats of one track (ExoPlayer's TrackGroup): length is how many formats it holds.
public final class FormatGroup {
    public final int length;

    public FormatGroup(int length) {
        this.length = length;
    }
}
