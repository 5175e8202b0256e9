/*
 * Serves the flag factory through one shared provider instance.
 */
package unnamed;

// Measurement's config supplier: gives the shared flag factory.
public final class MeasurementConfigProvider implements InstanceProvider {
    public static final MeasurementConfigProvider INSTANCE = new MeasurementConfigProvider();
    /**
     * Built once per provider from FlagFactories.factory; because INSTANCE is a singleton, every
     * caller gets the same held object.
     */
    public final InstanceHolder holder = new InstanceHolder(FlagFactories.factory);

    @Override
    public Object get() {
        // Returns the held instance directly, with no lazy creation or copying.
        return holder.instance;
    }
}
