/*
 * Holds an app's options, a deleted flag and its listeners. verify is the check to call before
 * using the app, and it throws once deleted has been set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// The Firebase app a database belongs to (FirebaseApp): its options and who hears it go to the background.
public final class AppConfig {
    public final Options options;
    public boolean deleted;
    /**
     * A plain ArrayList: adding is unsynchronized and the same listener can be added twice.
     */
    public final List<ConnectionCallback> listeners = new ArrayList<>();

    public AppConfig(Options options) {
        this.options = options;
    }

    public void verify() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void addListener(ConnectionCallback listener) {
        listeners.add(listener);
    }

    // The app's FirebaseOptions, as far as the database reads them.
    public static final class Options {
        public final String applicationId;

        public Options(String applicationId) {
            this.applicationId = applicationId;
        }
    }
}
