/*
 * Static status shared across the app; it starts at UNKNOWN, and writers replace the field.
 */
package unnamed;

// The device's output status as last reported; unknown until a report comes.
public final class DeviceState {
    public static OutputDeviceStatus outputDeviceStatus = OutputDeviceStatus.UNKNOWN;

    private DeviceState() {
    }
}
