/*
 * Immutable value object for one log event, holding event time and uptime, an optional event code,
 * compliance and network details, experiment ids, a timezone offset and a source extension kept
 * both as raw bytes and as proto3 JSON text. equals, hashCode and toString cover the same nine
 * fields, so two events built from equal arguments compare equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final Integer eventCode;
    public final long eventTimeMs;

    public final ComplianceInfo complianceData;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final long eventUptimeMs;
    public final ConnectionInfo networkConnectionInfo;
    public final ExperimentIdList experimentIds;

    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceInfo complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, ConnectionInfo networkConnectionInfo, ExperimentIdList experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogEventBase) {
            LogEventBase logEventInternal = (LogEventBase) obj;
            LogEvent logEventSame = (LogEvent) logEventInternal;
            // Fields are compared in constructor order: longs by value, nullable objects through a
            // null-safe equals, and the byte array by content, so two distinct arrays holding the
            // same bytes still match.
            if (this.eventTimeMs == logEventSame.eventTimeMs
                    && (this.eventCode == null ? logEventSame.eventCode == null : this.eventCode.equals(logEventSame.eventCode))
                    && (this.complianceData == null ? logEventSame.complianceData == null : this.complianceData.equals(logEventSame.complianceData))
                    && this.eventUptimeMs == logEventSame.eventUptimeMs) {
                byte[] otherSourceExtension = (logEventInternal instanceof LogEvent ? (LogEvent) logEventInternal : logEventSame).sourceExtension;
                if (Arrays.equals(this.sourceExtension, otherSourceExtension)
                        && (this.sourceExtensionJsonProto3 == null ? logEventSame.sourceExtensionJsonProto3 == null : this.sourceExtensionJsonProto3.equals(logEventSame.sourceExtensionJsonProto3))
                        && this.timezoneOffsetSeconds == logEventSame.timezoneOffsetSeconds
                        && (this.networkConnectionInfo == null ? logEventSame.networkConnectionInfo == null : this.networkConnectionInfo.equals(logEventSame.networkConnectionInfo))
                        && (this.experimentIds == null ? logEventSame.experimentIds == null : this.experimentIds.equals(logEventSame.experimentIds))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1000003 and, for each field, XORs its hash in and multiplies by 1000003; null
        // objects add 0 and the array is hashed by content so the result agrees with equals.
        int hash = 1000003;
        // A long is folded by XORing its high half into its low half: eventTimeMs of 2^32 + 5
        // gives 1 ^ (2^32 + 5) = 2^32 + 4, which truncates to the int 4.
        hash ^= (int) (this.eventTimeMs >>> 32 ^ this.eventTimeMs);
        hash *= 1000003;
        hash ^= this.eventCode == null ? 0 : this.eventCode.hashCode();
        hash *= 1000003;
        hash ^= this.complianceData == null ? 0 : this.complianceData.hashCode();
        hash *= 1000003;
        hash ^= (int) (this.eventUptimeMs >>> 32 ^ this.eventUptimeMs);
        hash *= 1000003;
        hash ^= Arrays.hashCode(this.sourceExtension);
        hash *= 1000003;
        hash ^= this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode();
        hash *= 1000003;
        hash ^= (int) (this.timezoneOffsetSeconds >>> 32 ^ this.timezoneOffsetSeconds);
        hash *= 1000003;
        hash ^= this.networkConnectionInfo == null ? 0 : this.networkConnectionInfo.hashCode();
        hash *= 1000003;
        hash ^= this.experimentIds == null ? 0 : this.experimentIds.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the extension bytes rather than the array's identity.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }
}
