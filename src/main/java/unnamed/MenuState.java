/*
 * Holds three matchpoint flags and checks whether a menu item is allowed under them.
 */
package unnamed;

/**
 * The play menu's matchpoint restrictions, as OffloadSupport decides them from the three flags:
 * while a matchpoint deal is played only the items that reveal nothing are allowed; its analysis
 * and replays once the hand is over, and the PBN file once the game is over.
 */
public final class MenuState {
    public boolean matchpoint;
    public boolean matchpointHandOver;
    public boolean matchpointGameOver;

    public final boolean isAllowed(int itemId) {
        // A fresh OffloadSupport is built on every call, so changes to the flags take effect on
        // the next check with no cache to reset.
        return new OffloadSupport(matchpoint, matchpointHandOver, matchpointGameOver).isMenuItemEnabled(itemId);
    }
}
