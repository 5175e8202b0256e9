/*
 * Keeps the raw provider set as passed. onResponse, onSignal and onComplete all return at once, so
 * tracker events never reach the providers.
 */
package unnamed;

import java.util.Set;

// The secure-signal providers a tracker tells; with no provider bundled, nothing is passed on.
public final class SignalSet implements TrackerListener {
    public final Set providers;

    public SignalSet(Set providers) {
        this.providers = providers;
    }

    @Override
    public void onResponse(ResponseInfo responseInfo) {
    }

    @Override
    public void onSignal(SignalException2 signalException2) {
    }

    @Override
    public void onComplete() {
    }
}
