/*
 * Message describing a device and session: model, maker, OS, build, locale and package strings,
 * memory and disk sizes, start time and uptime, several int codes, a list of SessionEvent messages
 * and an int list. Each scalar setter stores its value and sets one presence bit; the list methods
 * replace the shared immutable empty list with a mutable one before the first write. Five public
 * fields beside them are filled only by the second constructor and are not touched by any other
 * method here.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;

public final class SessionInfo extends GeneratedMessage {
    private static final SessionInfo defaultInstance = new SessionInfo();
    /**
     * Presence bits: 1 start time, 2 model, 4 manufacturer, 8 OS name, 16 platform, 0x20 build id,
     * 0x40 memory, 0x80 locale, 0x100 package, 0x200 disk, 0x400 uptime, 0x800 orientation, 0x1000
     * UI mode.
     */
    private int bitField;
    private long diskBytes;
    private EntryList3 events = EmptyList2.EMPTY;
    private IntValueList eventValues = IntValueArrayList.EMPTY;
    private long memoryBytes;
    private String model = "";
    private String manufacturer = "";
    private String osName = "";
    private String buildId = "";
    private String locale = "";
    private String packageName = "";
    private int orientation;
    private int uiMode;
    private int platform;
    private long uptime;
    private long startTime;

    static {
        GeneratedMessage.registerDefaultInstance(SessionInfo.class, defaultInstance);
    }

    // As an ads request's info (CaseProvider kind 3): its config, name, clock and sessions.
    public Config2 requestConfig;
    public String requestName;
    public Clock clock;
    public Session session;
    public String sessionName;

    public SessionInfo() {
    }

    public SessionInfo(Config2 requestConfig, String requestName, Clock clock, Session session, String sessionName) {
        this.requestConfig = requestConfig;
        this.requestName = requestName;
        this.clock = clock;
        this.session = session;
        this.sessionName = sessionName;
    }

    public static SessionInfoBuilder newBuilder() {
        return (SessionInfoBuilder)SessionInfo.defaultInstance.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage message) {
        switch(method.ordinal()) {
            case 2: {
                // Ordinal 2 gives the schema, with SessionEvent as the event list's element class
                // and an enum verifier; 3 a new message; 4 a builder; other ordinals null.
                return new RawMessageInfo(SessionInfo.defaultInstance, "", new Object[]{"", "", SessionEvent.class, "", "", "", "", "", EnumVerifierHolder.VERIFIER, "", "", "", "", "", "", "", "", ""});
            }
            case 3: {
                return new SessionInfo();
            }
            case 4: {
                return new SessionInfoBuilder(SessionInfo.defaultInstance);
            }
        }

        return null;
    }

    public final void addEvents(SessionEvent event) {
        EntryList3 list = this.events;
        if(!((AbstractValueList)list).isMutable) {
            // An immutable list is swapped for a copy with room for twice its size, for example 3
            // entries give capacity 6; an empty list asks for 0.
            list = list.withCapacity(list.size() << 1);
            this.events = list;
        }

        list.add(event);
    }

    public final void clearEvents() {
        // Back to the shared empty list, so the next addEvents makes a fresh copy.
        this.events = EmptyList2.EMPTY;
    }

    public final void setStartTime(long value) {
        this.bitField |= 1;
        this.startTime = value;
    }

    // Always stores Build.MODEL; the argument is not used
    public final void setModel(String value) {
        String model = Build.MODEL;
        Objects.requireNonNull(model);
        this.bitField |= 2;
        this.model = model;
    }

    public final void setManufacturer(String value) {
        // A null value throws before the bit is set, so a failed call leaves the message
        // unchanged.
        Objects.requireNonNull(value);
        this.bitField |= 4;
        this.manufacturer = value;
    }

    public final void setOsName(String value) {
        Objects.requireNonNull(value);
        this.bitField |= 8;
        this.osName = value;
    }

    public final void setBuildId(String value) {
        Objects.requireNonNull(value);
        this.bitField |= 0x20;
        this.buildId = value;
    }

    public final void setMemoryBytes(long value) {
        this.bitField |= 0x40;
        this.memoryBytes = value;
    }

    public final void setLocale(String value) {
        Objects.requireNonNull(value);
        this.bitField |= 0x80;
        this.locale = value;
    }

    public final void setPackageName(String value) {
        Objects.requireNonNull(value);
        this.bitField |= 0x100;
        this.packageName = value;
    }

    public final void setDiskBytes(long value) {
        this.bitField |= 0x200;
        this.diskBytes = value;
    }

    public final void setUptime(long value) {
        this.bitField |= 0x400;
        this.uptime = value;
    }

    public final void addAllEvents(IntValueList values) {
        // Appends to eventValues, the int list, not to the SessionEvent list.
        IntValueList list = this.eventValues;
        if(!((AbstractValueList)list).isMutable) {
            list = GeneratedMessage.mutableCopy(list);
            this.eventValues = list;
        }

        LiteSchemaBase.addAll(values, list);
    }

    public final void setPlatform(int value) {
        // Stores one less than the argument, for example 3 is kept as 2.
        this.platform = value - 1;
        this.bitField |= 16;
    }

    public final void setOrientation(int value) {
        // Stores the argument minus 2, for example 2 is kept as 0.
        this.orientation = value - 2;
        this.bitField |= 0x800;
    }

    public final void setUiMode(int value) {
        this.uiMode = 1;
        this.bitField |= 0x1000;
    }
}
