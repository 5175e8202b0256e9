/*
 * Holds one shared SchemaPair of the f97 STRING and INT64 types.
 */
package unnamed;

public abstract class SignalSchemas {

    public static final SchemaPair schema = new SchemaPair(f97.STRING, f97.INT64);
}
