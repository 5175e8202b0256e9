/*
 * Holds the result and a complete flag in public mutable fields, both unset at first.
 */
package unnamed;

/**
 * The result of a Play services task to come (play-services-tasks is not served): set once, by
 * whichever source answers first.
 */
public final class ResultFlow {
    public Object result;
    public boolean complete;
}
