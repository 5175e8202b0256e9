/*
 * Wraps one AttributionFlags, created when the class loads, in a ConstantSupplier.
 */
package unnamed;

// Supplies the one AttributionFlags instance.
public final class AttributionFlagSupplier {
    public static final ConstantSupplier INSTANCE = new ConstantSupplier(new AttributionFlags(), (byte) 0);
}
