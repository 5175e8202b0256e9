/*
 * Holds the task queue that the repository's work is run on.
 */
package unnamed;

// A repository whose work runs on its task queue.
public final class MetadataRepository {
    public Object taskQueue;
}
