/*
 * Wraps one SignalsClient in a final field that is set once and never replaced.
 */
package unnamed;

// The value the app's signals entry gives: its signals client.
public final class SignalsClientHolder {
    public final SignalsClient client;

    public SignalsClientHolder(SignalsClient client) {
        this.client = client;
    }
}
