/*
 * Plain mutable fields: service stays null and ready stays false until someone sets them.
 */
package unnamed;

/** The ads clearcut logger, once its dynamite module is loaded (a StatusService); ready after it was told the context. */
public final class ClearcutHolder {
    public Object service;
    public boolean ready;
}
