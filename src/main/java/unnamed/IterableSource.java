/*
 * Declares a single method that returns a raw iterator over its elements.
 */
package unnamed;

import java.util.Iterator;

public interface IterableSource {
    Iterator iterator();
}
