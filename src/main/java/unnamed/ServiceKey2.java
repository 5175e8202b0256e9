/*
 * A key-like entry tagged by kind; only the source constructor gives it a value to hand out.
 */
package unnamed;

/**
 * A bundled SDK's merged holder (dependency keys and the like) whose kind byte picks what it
 * stands for. Its callers only make it and pass it on.
 */
public final class ServiceKey2 implements Provider2 {
    public final byte kind;
    // As the ads component graph's key over a builder: the builder it stands for.
    public Object source;

    public ServiceKey2(byte kind) {
        // source stays null here, so get returns null.
        this.kind = kind;
    }

    public ServiceKey2(Object source) {
        // Builder-backed keys are always kind 0.
        this.kind = 0;
        this.source = source;
    }

    // As a graph entry it gives what it stands for (nothing for a plain key).
    @Override
    public Object get() {
        return source;
    }
}
