/*
 * An immutable wrapper round one PlayEvent, fixed at construction.
 */
package unnamed;

import com.briteren.android.cards.layout.PlayEvent;

// An item chosen on a play-screen page (a score row or button): the event the play view model reports for it.
public final class SelectedItem {
    public final PlayEvent event;

    public SelectedItem(PlayEvent event) {
        this.event = event;
    }
}
