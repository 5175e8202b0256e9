// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase:firebase-database),
// which is not served: a path in the tree; values written to it are not sent anywhere.
package unnamed;

public final class DbReference {
    public final String path;

    public DbReference(String path) {
        this.path = path;
    }

    public DbReference child(String child) {
        return new DbReference(path.isEmpty() ? child : path + "/" + child);
    }

    public void setValue(Object value) {
    }

    // The last part of the path; null for the root.
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    // No listener is ever added: nothing is read from the server.
    public void removeListener(Object listener) {
    }
}
