package unnamed;

// Firebase's library-version extractor: kind picks which platform value it reads from the Context.
public final class PlatformInfo {
    public final byte kind;

    public PlatformInfo(byte kind) {
        this.kind = kind;
    }
}
