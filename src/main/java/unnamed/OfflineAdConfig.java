/*
 * Immutable value of two integer prerequisites and a notification flag, with equality, hashing and
 * a text form over all three fields.
 */
package unnamed;

public final class OfflineAdConfig {

    public final int impressionPrerequisite;

    public final int clickPrerequisite;

    public final boolean notificationFlowEnabled;

    public OfflineAdConfig(int impressionPrerequisite, int clickPrerequisite, boolean notificationFlowEnabled) {
        this.impressionPrerequisite = impressionPrerequisite;
        this.clickPrerequisite = clickPrerequisite;
        this.notificationFlowEnabled = notificationFlowEnabled;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OfflineAdConfig) {
            OfflineAdConfig other = (OfflineAdConfig) obj;
            return this.impressionPrerequisite == other.impressionPrerequisite && this.clickPrerequisite == other.clickPrerequisite && this.notificationFlowEnabled == other.notificationFlowEnabled;
        }
        return false;
    }

    /**
     * Mixes the fields with the multiplier 1000003; the flag adds 1231 for true and 1237 for
     * false, the same values Boolean.hashCode uses.
     */
    public final int hashCode() {
        int i;
        int i2 = this.impressionPrerequisite;
        int i3 = this.clickPrerequisite;
        if (true != this.notificationFlowEnabled) {
            i = 1237;
        } else {
            i = 1231;
        }
        // For example 1, 2 and true give ((1^1000003)*1000003 ^ 2)*1000003 ^ 1231, with int
        // overflow wrapping around.
        return ((((i2 ^ 1000003) * 1000003) ^ i3) * 1000003) ^ i;
    }

    public final String toString() {
        int i = this.impressionPrerequisite;
        int i2 = this.clickPrerequisite;
        boolean z = this.notificationFlowEnabled;
        // Capacity matches the text built below: 59 covers the first two labels (39 plus 20
        // characters), 26 the third label, and 1 the closing brace.
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 59 + String.valueOf(i2).length() + 26 + String.valueOf(z).length() + 1);
        ValueFormatUtils.appendFieldsToBuilder(sb, "OfflineAdConfig{impressionPrerequisite=", i, ", clickPrerequisite=", i2);
        sb.append(", notificationFlowEnabled=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }
}
