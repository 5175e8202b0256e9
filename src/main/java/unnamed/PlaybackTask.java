/*
 * An immutable pair: the request and the kind byte are both fixed at construction.
 */
package unnamed;

// A media renderer's event about a playback request; kind tells which listener call it makes.
public final class PlaybackTask {
    public final PlaybackRequest request;
    public final byte kind;

    public PlaybackTask(PlaybackRequest request, byte kind) {
        this.request = request;
        this.kind = kind;
    }
}
