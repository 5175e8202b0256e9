// Stand-in for the Play Games client that shows the games popups; it never connects here.
package unnamed;

public final class GamesHelper {
    public boolean showPopups;
    public boolean enabled;
    public PopupManager popupManager;

    public GamesHelper(Object activity, Object first, Object second, Object third, int defaults) {
    }

    public boolean isReady() {
        return false;
    }
}
