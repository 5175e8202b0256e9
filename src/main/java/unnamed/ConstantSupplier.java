/*
 * Supplies a fixed object given at construction; get returns it every time, whatever the kind
 * byte.
 */
package unnamed;

public final class ConstantSupplier implements ValueSupplier {

    public final byte kind;

    public final Object value;

    public ConstantSupplier(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
        }
        return this.value;
    }
}
