/*
 * Routes one incoming value to a matching dispatch call on a StateHelper. The kind byte, fixed at
 * construction, chooses configuration, memory-trim, window-mode or display-mode handling. Every
 * branch acts only while the owner reports it is attached, and each dispatch call receives false.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConsumerDispatcher implements ValueConsumer {
    public final byte kind;
    public final StateHelper owner;

    @Override
    public final void accept(final Object o) {
        final byte kind = this.kind;
        final StateHelper owner = this.owner;
        // Each branch casts the value to its kind's expected type before the attached check. A
        // value of the wrong type therefore throws ClassCastException even when the owner is
        // detached.
        switch (kind) {

            case 0: {
                final Configuration configuration = (Configuration) o;
                if (owner.isAttached()) {
                    owner.dispatchConfigurationChanged(false);
                    return;
                }
                break;
            }

            case 1: {
                final Integer n = (Integer) o;
                // Trim is dispatched only for level 80. Any other Integer, for example 40, falls
                // through and nothing happens. A null Integer throws when it is unboxed for the
                // comparison.
                if (owner.isAttached() && n == 80) {
                    owner.dispatchTrimMemory(false);
                    return;
                }
                break;
            }

            case 2: {
                final WindowModeInfo windowModeInfo = (WindowModeInfo) o;
                if (owner.isAttached()) {
                    final boolean enabled = windowModeInfo.enabled;
                    owner.dispatchWindowModeChanged(false);
                    return;
                }
                break;
            }

            // Any kind other than 0, 1 or 2 lands here.
            default: {
                final DisplayModeInfo displayModeInfo = (DisplayModeInfo) o;
                if (owner.isAttached()) {
                    final boolean enabled = displayModeInfo.enabled;
                    owner.dispatchDisplayModeChanged(false);
                }
                break;
            }

        }
    }

    public ConsumerDispatcher(final StateHelper owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
