/*
 * Extends TransportBackend with decorate, which returns the event that gets stored.
 */
package unnamed;

// A transport backend that adds its own fields to each event before it is stored.
public interface DecoratingBackend extends TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
