// Stand-in for the Play Games client that shows the games popups; it never connects here.
package unnamed;

public final class GamesHelper {
    public boolean showPopups;
    public boolean enabled;
    public PopupManager popupManager;
    // The achievement step waiting to be shown; none without a connection.
    public PendingAction pendingAction;

    public GamesHelper(Object activity, Object first, Object second, Object third, int defaults) {
    }

    public boolean isReady() {
        return false;
    }

    // Unlocking needs the connection, so nothing is sent here.
    public void unlock(int achievementId) {
    }
}
