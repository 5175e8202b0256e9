/*
 * A one-method interface that hands a held context to any object passed in.
 */
package unnamed;

// Hands the context it holds to an object that takes one.
public interface ContextInjector {
    void injectContext(Object obj);
}
