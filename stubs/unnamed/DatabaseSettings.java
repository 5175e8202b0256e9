// Stand-in for Firebase Realtime Database's DatabaseConfig (firebase-database), which is not
// served: frozen once the database is in use; persistence keeps data on the device.
package unnamed;

public final class DatabaseSettings {
    public boolean frozen;
    public boolean persistenceEnabled;
}
