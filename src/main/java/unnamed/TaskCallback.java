/*
 * Collects a flags value and builds Response objects from it; the setter returns this for
 * chaining.
 */
package unnamed;

// Builder of the ads SDK's Response message (its flags field).
public final class TaskCallback {
    private long flags;

    public TaskCallback setFlags(long flags) {
        this.flags = flags;
        return this;
    }

    public Response build() {
        return new Response(flags);
    }
}
