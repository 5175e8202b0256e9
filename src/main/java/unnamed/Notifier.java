/*
 * Provides a Client of signals and generates signals for a Context.
 */
package unnamed;

import android.content.Context;

public interface Notifier {
    Client getSignals();

    void generateSignals(boolean flag, Context context, Tracker tracker) throws SignalException2;
}
