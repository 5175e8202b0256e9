/*
 * Keeps the context from which the measurement manager is made on first request.
 */
package unnamed;

import android.content.Context;

// Holds the Privacy Sandbox measurement manager for the measurement signal, made from the context
// when first asked for.
public class MeasurementManagerHolder {
    public final Context context;
    /**
     * Starts null and stays null until something fills it on first use.
     */
    public MeasurementManagerFutures futures;

    public MeasurementManagerHolder(Context context) {
        this.context = context;
    }
}
