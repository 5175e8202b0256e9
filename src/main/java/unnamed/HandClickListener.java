/*
 * Callback a hand view uses to report which suit line was tapped.
 */
package unnamed;

/**
 * Told which suit line of a HandView was clicked.
 */
public interface HandClickListener {
    void onSuitClick(Suit suit);
}
