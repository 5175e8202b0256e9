// Stand-in for the FirebaseApp that Firebase Realtime Database (firebase-database) asks for its
// database URL, which is not served: the app has no options set and no components registered, so
// asking it for a database fails with "Can't determine Firebase Database URL".
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FirebaseAppHandle {
    private static final FirebaseAppHandle INSTANCE = new FirebaseAppHandle();

    public final Options options = new Options();
    public final Map<Class<?>, Object> components = Collections.emptyMap();

    public static FirebaseAppHandle getInstance() {
        return INSTANCE;
    }

    // The app is never deleted.
    public void checkNotDeleted() {
    }

    // The app's Firebase options; none are set.
    public static final class Options {
        public String databaseUrl;
        public String projectId;
    }
}
