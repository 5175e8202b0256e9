/*
 * Carries one limit, fixed at construction; nothing here checks that it is positive.
 */
package unnamed;

// The ads request queue's limits: how many requests a quota queue may hold.
public final class QueueConfig {
    public final int maxSize;

    public QueueConfig(int maxSize) {
        this.maxSize = maxSize;
    }
}
