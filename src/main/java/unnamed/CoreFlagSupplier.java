/*
 * Wraps one CoreFlags, made at class load, in a ConstantSupplier with kind 0.
 */
package unnamed;

// Supplies the one CoreFlags instance.
public final class CoreFlagSupplier {
    public static final ConstantSupplier INSTANCE = new ConstantSupplier(new CoreFlags(), (byte) 0);
}
