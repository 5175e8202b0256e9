/*
 * A LinkedList whose count() is another name for size(); it adds no other behaviour.
 */
package unnamed;

import java.util.LinkedList;

// Kotlin's ArrayDeque as the bundled code names it: a double-ended list; count() is its size.
public class Stack extends LinkedList {
    public final int count() {
        return size();
    }
}
