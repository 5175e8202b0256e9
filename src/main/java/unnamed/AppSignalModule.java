/*
 * Holds one SignalSource fixed at construction; create and get return that same object, get by way
 * of create.
 */
package unnamed;

// Supplies the app signal source it holds.
public class AppSignalModule implements ItemSet {
    public final SignalSource value;

    public AppSignalModule(SignalSource value) {
        this.value = value;
    }

    public SignalSource create() {
        return value;
    }

    @Override
    public Object get() {
        return create();
    }
}
