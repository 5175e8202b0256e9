/*
 * Holds two static ParentFactory instances, primary and secondary, created once when the class
 * loads.
 */
package unnamed;

public abstract class ProviderHolder {

  public static final ParentFactory primaryFactory = new ParentFactory();

  public static final ParentFactory secondaryFactory = new ParentFactory();
}
