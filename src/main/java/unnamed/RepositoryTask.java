/*
 * A Runnable tying a MetadataRepository to a kind byte; run has an empty body, so executing it
 * changes nothing.
 */
package unnamed;

// One piece of a repository's queued work.
public final class RepositoryTask implements Runnable {
    public final MetadataRepository repo;
    public final byte kind;

    public RepositoryTask(MetadataRepository repo, byte kind) {
        this.repo = repo;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
