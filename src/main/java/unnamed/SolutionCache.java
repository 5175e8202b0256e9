/*
 * The static lastSolution outlives each review instance, while loading and result belong to one
 * review; SolutionLoadTask sets all three on the main thread.
 */
package unnamed;

/**
 * The computer's play of the reviewed deal at the other table: whether it is being worked out,
 * its result for this review, and the last one worked out, kept for the next review of that deal.
 */
public final class SolutionCache {
    public static TableState lastSolution;
    public boolean loading;
    public TableState result;
}
