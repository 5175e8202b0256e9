/*
 * Holds a session's details, an optional background time and an optional process data map as a
 * value, with equals, hashCode and toString covering all three fields. One constructor takes the
 * fields directly. Another takes a presence bitmask checked against SessionDataSerializer's
 * descriptor. copy$default rebuilds an instance, taking masked fields from an existing one.
 */
package unnamed;

import java.util.Map;

public final class SessionData {
    public static final SessionDataCompanion Companion = new SessionDataCompanion();
    public final SessionDetails sessionDetails;
    public final BackgroundTime backgroundTime;
    public final Map processDataMap;
    public static final KSerializer[] childSerializers = {null, null, AdsSettings.lazy(SafetyMode.PUBLICATION, new ByteSerializer((byte) 1))};

    public SessionData(SessionDetails sessionDetails, BackgroundTime backgroundTime, Map map) {
        sessionDetails.getClass();
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = map;
    }

    public SessionData(int n, SessionDetails sessionDetails, BackgroundTime backgroundTime, Map map) {
        // Bit 1 marks sessionDetails as present; without it, throwMissingFields reports the gap,
        // and throw null keeps the constructor from completing if that call returns.
        if ((n & 1) == 0) {
            SerializationUtil.throwMissingFields(n, 1, SessionDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionDetails = sessionDetails;
        // Bits 2 and 4 mark the optional fields; for example, n = 5 keeps the map and leaves
        // backgroundTime null.
        if ((n & 2) == 0) {
            this.backgroundTime = null;
        } else {
            this.backgroundTime = backgroundTime;
        }
        if ((n & 4) == 0) {
            this.processDataMap = null;
        } else {
            this.processDataMap = map;
        }
    }

    public static SessionData copy$default(SessionData sessionData, SessionDetails sessionDetails, BackgroundTime backgroundTime, Map map, int n) {
        // A set bit takes that field from sessionData instead of the argument; for example, n = 6
        // keeps the given sessionDetails and copies the other two.
        if ((n & 1) != 0) {
            sessionDetails = sessionData.sessionDetails;
        }
        if ((n & 2) != 0) {
            backgroundTime = sessionData.backgroundTime;
        }
        if ((n & 4) != 0) {
            map = sessionData.processDataMap;
        }
        sessionData.getClass();
        sessionDetails.getClass();
        return new SessionData(sessionDetails, backgroundTime, map);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionData)) {
            return false;
        }
        SessionData sessionData = (SessionData)object;
        return StringUtil.equal(this.sessionDetails, sessionData.sessionDetails) && StringUtil.equal(this.backgroundTime, sessionData.backgroundTime) && StringUtil.equal(this.processDataMap, sessionData.processDataMap);
    }

    public int hashCode() {
        int n = this.sessionDetails.hashCode() * 31;
        BackgroundTime backgroundTime = this.backgroundTime;
        // A null field adds 0, so with both optional fields null the result is the details' hash
        // times 961.
        int n2 = (n + (backgroundTime == null ? 0 : Long.hashCode(backgroundTime.value))) * 31;
        Map map = this.processDataMap;
        return n2 + (map == null ? 0 : map.hashCode());
    }

    public String toString() {
        return "SessionData(sessionDetails=" + this.sessionDetails + ", backgroundTime=" + this.backgroundTime + ", processDataMap=" + this.processDataMap + ')';
    }
}
