package unnamed;

public final class NativeLibraryLoader implements Initializable {
    static {
        ExtensionRegistry2.ensureInitialized();
    }
}
