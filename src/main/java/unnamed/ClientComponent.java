/*
 * Holds one final info reference, which ClientModule.get returns unchanged.
 */
package unnamed;

// The component a ClientModule reads the client info from.
public class ClientComponent {
    public final Object info;

    public ClientComponent(Object info) {
        this.info = info;
    }
}
