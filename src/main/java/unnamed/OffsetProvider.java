/*
 * A single int supplier, queried through offset().
 */
package unnamed;

// Gives the offset that transforms are shifted by.
public interface OffsetProvider {
    int offset();
}
