/*
 * Both fields start at Java's defaults, null and 0; this class has no methods, so every update
 * comes from elsewhere.
 */
package unnamed;

import java.util.Set;

/**
 * The shared state of a future that waits on several (Guava's AggregateFutureState): C is the set
 * of failures already seen, stored once; D counts the inputs still to finish. FieldUpdaters
 * updates both atomically, so they are volatile and keep these names.
 */
public class SetState {
    public volatile Set C;
    public volatile int D;
}
