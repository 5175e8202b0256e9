/*
 * Two callbacks: one carries the new Identity, the other carries nothing.
 */
package unnamed;

// Told of an identity update.
public interface UpdateListener {
    void onIdentity(Identity identity);

    void onUpdate();
}
