/*
 * Passes app background-state changes to the held ConnectionKeeper. Going to the background closes
 * it with the reason app_in_background; returning to the foreground does nothing.
 */
package unnamed;

// Closes the database connection when the app goes to the background (FirebaseApp's background listener).
public final class ConnectionCallback {
    public final ConnectionKeeper connection;

    public ConnectionCallback(ConnectionKeeper connection) {
        this.connection = connection;
    }

    public void onBackgroundStateChanged(boolean background) {
        if (background) {
            connection.close("app_in_background");
        }
    }
}
