/*
 * A mutable Context slot, null until something assigns it.
 */
package unnamed;

import android.content.Context;

// Holds the app's context once the ads SDK has it.
public class ApplicationContextHolder {
    public Context context;
}
