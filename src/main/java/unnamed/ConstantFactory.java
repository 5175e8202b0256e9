/*
 * A graph provider whose get returns null whatever kind it was built with.
 */
package unnamed;

// An ads graph entry for one of the SDK's constants (kind tells which); those are not bundled, so it gives none.
public final class ConstantFactory implements Provider2 {
    public final byte kind;

    public ConstantFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
