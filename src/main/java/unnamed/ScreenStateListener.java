/*
 * A one-method callback whose single flag carries the new foreground state.
 */
package unnamed;

/**
 * Told by the ads SDK's activity tracker (ListenerRegistry3) when the app comes to the foreground
 * (true) or goes to the background (false).
 */
public interface ScreenStateListener {
    void setActive(boolean active);
}
