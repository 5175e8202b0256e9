/*
 * A single-method factory turning one dependency into an object.
 */
package unnamed;

/**
 * Makes an object from its dependency.
 */
public interface ObjectFactory {
    Object create(Object dependency);
}
