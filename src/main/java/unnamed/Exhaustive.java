/*
 * unreachable always throws NoWhenBranchMatchedException, and its void return lets callers place
 * it where control must not continue.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throw Kotlin puts after an exhaustive `when` whose branches all failed to match.
 */
public final class Exhaustive {
    private Exhaustive() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
