/*
 * One shared INSTANCE wraps a ServiceFlags in a ConstantSupplier tagged 0.
 */
package unnamed;

// Holds the measurement service's flags.
public final class ServiceFlagsHolder {
    public static final ServiceFlagsHolder INSTANCE = new ServiceFlagsHolder();
    public final ConstantSupplier supplier = new ConstantSupplier(new ServiceFlags(), (byte) 0);
}
