// Stand-in for Firebase Realtime Database's DatabaseException (firebase-database), which is not
// served: what FirebaseAppHandle's database lookup throws.
package unnamed;

public final class DatabaseAccessException extends RuntimeException {
    public DatabaseAccessException(String message) {
        super(message);
    }
}
