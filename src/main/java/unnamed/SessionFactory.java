/*
 * Single-method factory that turns a RequestFactory into a TaskImpl.
 */
package unnamed;

public interface SessionFactory {
    TaskImpl create(RequestFactory requestFactory);
}
