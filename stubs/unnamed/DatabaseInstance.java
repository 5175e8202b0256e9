// Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database), which is not
// served: its connection (repo, set on first use) and its settings.
package unnamed;

public final class DatabaseInstance {
    public Object repo;
    public final DatabaseSettings config = new DatabaseSettings();
}
