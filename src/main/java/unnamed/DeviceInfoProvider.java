/*
 * Holds a kind byte and offers three static lookups that map a string to an enum constant. Each
 * lookup scans values() in declaration order, compares with toString(), and returns the first
 * match. Owner names compare case-sensitively, while creative and impression types ignore case,
 * and each lookup has its own fallback.
 */
package unnamed;

// A module the ads SDK's ServiceRegistry takes (the registry uses only the type); also the ads
// SDK's parsers of Open Measurement names.
public final class DeviceInfoProvider {
    public final byte kind;

    public DeviceInfoProvider(byte kind) {
        this.kind = kind;
    }

    // NONE for a name that is no owner (null included)
    public static OwnerType parseOwner(String name) {
        for (OwnerType owner : OwnerType.values()) {
            // Uses plain equals on the constant's string, so a name that differs only in case
            // never matches.
            if (owner.toString().equals(name)) {
                return owner;
            }
        }
        return OwnerType.NONE;
    }

    // null for a name that is no creative type
    public static CreativeType parseCreativeType(String name) {
        for (CreativeType type : CreativeType.values()) {
            // equalsIgnoreCase returns false for null, so a null name falls through to the null
            // result.
            if (type.toString().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    // UNSPECIFIED for a name that is no impression type
    public static ImpressionType parseEventType(String name) {
        for (ImpressionType type : ImpressionType.values()) {
            if (type.toString().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return ImpressionType.UNSPECIFIED;
    }
}
