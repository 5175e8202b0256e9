/*
 * Sends a named message to an ad's page.
 */
package unnamed;

// Sends a named message to an ad's page.
public interface MessageSender {
    void send(Object target, String message);
}
