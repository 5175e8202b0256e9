/*
 * A one-method interface, so a lambda can supply the values; ItemFactory wraps it.
 */
package unnamed;

// A dependency provider (javax.inject.Provider): get() supplies the value.
public interface ItemSet {
    Object get();
}
