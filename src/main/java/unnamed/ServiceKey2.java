package unnamed;

/**
 * A bundled SDK's merged holder (dependency keys and the like) whose kind byte picks what it
 * stands for. Its callers only make it and pass it on.
 */
public final class ServiceKey2 {
    public final byte kind;

    public ServiceKey2(byte kind) {
        this.kind = kind;
    }
}
