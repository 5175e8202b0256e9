/*
 * Wraps a fixed SignalSource; create() and the ItemSet get() both return that same instance on
 * every call.
 */
package unnamed;

// Supplies the device signal source it holds.
public class DeviceSignalModule implements ItemSet {
    public final SignalSource value;

    public DeviceSignalModule(SignalSource value) {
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
