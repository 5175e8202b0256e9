// Stand-in for Play Games' PopupManager: no popup is shown.
package unnamed;

public final class PopupManager {
    public void display() {
    }
}
