/*
 * Given the splitter's settings and the text, returns an iterator over the text's pieces.
 */
package unnamed;

import java.util.Iterator;

/**
 * Guava's Splitter.Strategy: how a Host splitter finds the pieces of a sequence.
 */
public interface SplitStrategy {
    Iterator iterator(Host splitter, CharSequence toSplit);
}
