// Stand-in for Firebase Realtime Database's LogWrapper (firebase-database), which is not served:
// debug logging is off.
package unnamed;

public final class DebugLogger {
    public boolean isDebugEnabled() {
        return false;
    }

    public void debug(String message, Object[] args) {
    }
}
