/*
 * A singleton that pairs one UploadFlags object with a ConstantSupplier of kind 0.
 */
package unnamed;

// Holds the measurement upload's flags.
public final class UploadFlagsHolder {
    public static final UploadFlagsHolder INSTANCE = new UploadFlagsHolder();
    public final ConstantSupplier supplier = new ConstantSupplier(new UploadFlags(), (byte) 0);
}
