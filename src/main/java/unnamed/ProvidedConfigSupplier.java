/*
 * Builds one ProvidedConfig inside the holder when the shared INSTANCE is created; get returns
 * whatever object the holder's instance field refers to.
 */
package unnamed;

public final class ProvidedConfigSupplier
    implements InstanceProvider {
  public static final ProvidedConfigSupplier INSTANCE = new ProvidedConfigSupplier();
  public final InstanceHolder holder;

  public ProvidedConfigSupplier() {
    holder = new InstanceHolder(
        new ProvidedConfig());
  }

  @Override
  public final Object get() {
    return (ProvidedConfig) holder.instance;
  }
}
