/*
 * One class serving as several callback types, with release and get chosen by a kind byte; the
 * three shared instances use kinds 14, 15 and 16. For kind 15, get reports whether implicit AAC
 * compressed offload is switched off on a new enough platform; for other kinds it returns the
 * parsed vendor API level property. release does nothing for kinds 0 to 9 and otherwise may run a
 * pending listener action for a session. isSupported is always false and createFor always throws.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;

public final class SystemPropertyValue implements SupportCheck, ReleaseCallback, InfoFactory, ValueSupplier {
    public static final SystemPropertyValue VENDOR_API_LEVEL = new SystemPropertyValue((byte) 14);
    public static final SystemPropertyValue COMPRESSED_OFFLOAD = new SystemPropertyValue((byte) 15);
    public static final SystemPropertyValue PLACEHOLDER = new SystemPropertyValue((byte) 16);
    public final byte kind;

    public SystemPropertyValue(byte b) {
        this.kind = b;
    }

    @Override
    public final void release(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return;
            default:
                // For kinds outside 0 to 9, the released object must be a SessionHandle; a handle
                // that is no longer its owner's active handle is ignored.
                SessionHandle handle = (SessionHandle) obj;
                SessionOwner owner = handle.owner;
                if (handle == owner.activeHandle) {
                    ListenerHolder listenerHolder = owner.listenerHolder;
                    // The pending action runs only when the owner has a listener holder and is
                    // enabled; a null pending action is skipped.
                    if (listenerHolder != null && owner.enabled) {
                        Runnable pendingAction = ((ListenerTarget) listenerHolder.listener).pendingAction;
                        if (pendingAction != null) {
                            pendingAction.run();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final TypeInfo createFor(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class cls) {
        return false;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 15:
                // reading the field makes sure the class is initialised first
                int state = AudioOffload.state;
                // True only when the SDK level is above 37 and the property reads exactly "false";
                // Objects.equals accepts a null property value, which gives false.
                return new Boolean(Build.VERSION.SDK_INT > 37 && Objects.equals(Tags.systemProperty("persist.audio.compressed_offload_implicit_aac"), "false"));
            default:
                ValueSupplier apiLevel = VendorInfo.apiLevel;
                String m = Tags.systemProperty("ro.vendor.api_level");
                // A null property is replaced before parsing, so ValueParser never receives null.
                return ValueParser.parse(m != null ? m : "");
        }
    }
}
