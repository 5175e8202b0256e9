/*
 * Base class for runtime components that must be initialized once. The main constructor adds the
 * component to the runtime's component count. initialize then bumps the runtime's initialized
 * count and sets the flag unless the subclass hook returns true.
 */
package unnamed;

public abstract class InitializableBase extends RuntimeComponent {
    public boolean initialized;

    public InitializableBase(MeasurementRuntime measurementRuntime) {
        super(measurementRuntime);
        ((MeasurementRuntime) this.runtime).componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            AppLogger.stateError("Not initialized");
        }
    }

    /**
     * A second call only reports a state error and changes nothing.
     */
    public final void initialize() {
        if (this.initialized) {
            AppLogger.stateError("Can't initialize twice");
        } else if (!performInitialization()) {
            ((MeasurementRuntime) this.runtime).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    // returning true skips the shared initialization count
    public boolean performInitialization() {
        return false;
    }

    /**
     * Unlike the other constructor, this one does not add to the runtime's component count, and
     * its int argument is not read.
     */
    public InitializableBase(MeasurementRuntime measurementRuntime, int i) {
        super(measurementRuntime);
    }
}
