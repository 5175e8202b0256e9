/*
 * Static holders only: a volatile token that every thread sees once written, and a shared factory
 * constant.
 */
package unnamed;

// Phenotype's shared flag state: the app id read once for the server token.
public final class PhenotypeFlags {
    public static volatile String serverToken;
    // The measurement flags' factory (no flag source is served: flags keep their defaults).
    public static final FlagFactory flagsConfig = FlagFactory.INSTANCE;
}
