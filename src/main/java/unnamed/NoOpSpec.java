/*
 * Stateless Spec singleton with no members of its own; callers share INSTANCE.
 */
package unnamed;

public final class NoOpSpec implements Spec {
    public static final NoOpSpec INSTANCE = new NoOpSpec();
}
