/*
 * A Runnable built with everything needed to end an overlay flight. Its run undoes the overlay and
 * then signals completion.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The end of a card flight drawn as an overlay copy: the copy leaves the container, the source
 * card gets its saved visibility back, and the completion runs.
 */
public final class OverlayCleanup implements Runnable {
    public final ViewGroup container;
    public final Runnable completion;
    public final View sourceView;
    public final int visibility;
    public final View overlayView;

    public OverlayCleanup(ViewGroup container, Runnable completion, View sourceView, int visibility, View overlayView) {
        this.container = container;
        this.completion = completion;
        this.sourceView = sourceView;
        this.visibility = visibility;
        this.overlayView = overlayView;
    }

    @Override
    public final void run() {
        // The overlay copy is removed first and the source view gets its visibility back next.
        // Only then does completion run, so it sees the card back in place with no copy on top.
        container.removeView(overlayView);
        sourceView.setVisibility(visibility);
        completion.run();
    }
}
