/*
 * One method returning an array of Provider.
 */
package unnamed;

// Lists the providers it offers.
public interface ProviderRegistry {
    Provider[] getProviders();
}
