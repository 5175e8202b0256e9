/*
 * An immutable holder of one item, which may be null.
 */
package unnamed;

// Holds one item.
public final class ValueBox {
    public final Object item;

    public ValueBox(Object item) {
        this.item = item;
    }
}
