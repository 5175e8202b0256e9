package unnamed;

// Firebase's LibraryVersion: a library (or platform property) name and its version.
public final class PlatformValue {
    public final String libraryName;
    public final String version;

    public PlatformValue(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
