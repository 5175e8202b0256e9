/*
 * Single-method interface returning an untyped value, so a lambda can implement it.
 */
package unnamed;

/**
 * Builds the value it stands for when asked.
 */
public interface FactorySource {
    Object createFactory();
}
