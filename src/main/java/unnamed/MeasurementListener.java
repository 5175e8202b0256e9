/*
 * Receives the measurement events a listener registered for, by name with their params.
 */
package unnamed;

import android.os.Bundle;

/**
 * Told of the measurement events it registered for.
 */
public interface MeasurementListener {
    void onEvent(String name, Bundle params);
}
