package unnamed;

/**
 * The ads signals client that Notifier.getSignals gives. Notifier uses only the type.
 */
public class Client {
}
