/*
 * Bundles an ads request's key, its Notifier and its Priority into one immutable value that is
 * passed around together.
 */
package unnamed;

// An ads request token with the notifier it reports to and the executor it runs on.
public final class TokenHolder {
    public final String key;
    public final Notifier notifier;
    public final Priority priority;

    public TokenHolder(String key, Notifier notifier, Priority priority) {
        this.key = key;
        this.notifier = notifier;
        this.priority = priority;
    }
}
