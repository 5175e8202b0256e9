/*
 * Reads the component's info on every call to get, so it returns whatever that stored reference
 * holds.
 */
package unnamed;

// Supplies the client info of its component.
public class ClientModule implements ItemSet {
    public final ClientComponent component;

    public ClientModule(ClientComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.info;
    }
}
