/*
 * A single-method mapping that turns one object into another.
 */
package unnamed;

public interface Mapper2 {
    Object apply(Object obj);
}
