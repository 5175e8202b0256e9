/*
 * A Runnable holding up to three objects, a kind and a flag. run acts only for kind 11 with a
 * non-null third, which it runs as a Runnable; every other case does nothing.
 */
package unnamed;

// Work posted to run later: a response delivery (kind 11) or a data-tree listen (kind 3).
public final class DelayedPost implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    public final boolean flag;

    public DelayedPost(Object first, Object second, Object third, byte kind) {
        // The four-argument form sets flag to false.
        this(first, second, third, kind, false);
    }

    public DelayedPost(Object first, Object second, Object third, byte kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.flag = flag;
    }

    // A delivered response runs its follow-up; a listen needs no server here, so nothing is sent.
    @Override
    public void run() {
        // For kind 11, third must be a Runnable, or the cast throws.
        if (kind == 11 && third != null) {
            ((Runnable) third).run();
        }
    }
}
