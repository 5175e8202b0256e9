// Stand-in for Firebase Realtime Database's component (firebase-database), which is not served:
// the instance per database; FirebaseAppHandle registers none.
package unnamed;

public interface DatabaseComponent {
    DatabaseInstance get(String repoInfo);
}
