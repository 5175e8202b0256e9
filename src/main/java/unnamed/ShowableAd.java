/*
 * A single contract method: show takes no arguments and returns nothing.
 */
package unnamed;

/**
 * An ad that can be put on screen.
 */
public interface ShowableAd {
    void show();
}
