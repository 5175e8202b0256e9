/*
 * Callback for a hand's current selection, called again on every change.
 */
package unnamed;

/**
 * Told the cards selected in a hand each time the selection changes.
 */
public interface CardSelectionListener {
    void onResult(CardSet cards);
}
