/*
 * A mutable holder of one untyped value, with no behaviour.
 */
package unnamed;

/**
 * A parser a provider makes.
 */
public final class Parser {
    public Object value;
}
