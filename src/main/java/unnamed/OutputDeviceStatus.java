/*
 * Two states for a television device's output: unknown, or not detected.
 */
package unnamed;

// Whether a television device has an output device attached.
public enum OutputDeviceStatus {
    UNKNOWN,
    NOT_DETECTED
}
