/*
 * Forwards seek map calls to the delegate, except the duration, which comes from the window's W
 * field.
 */
package unnamed;

public final class WindowDurationSource extends ForwardingSeekMap {

    public final MediaWindow window;

    public WindowDurationSource(MediaWindow window, SeekMap delegate) {
        super(delegate);
        this.window = window;
    }

    @Override
    public final long zza() {
        return this.window.W;
    }
}
