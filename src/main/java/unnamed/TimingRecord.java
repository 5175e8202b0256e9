/*
 * Holds a timing record of two strings and three long values in protobuf-lite style, where each
 * setter also sets its own bit in bitField0 so the runtime can tell which fields were set. A
 * shared DEFAULT_INSTANCE, registered with GeneratedMessage by the static block, is the base for
 * parsing and for builders. dynamicMethod answers the runtime's requests for schema info, new
 * instances and builders.
 */
package unnamed;

import java.util.Objects;

public final class TimingRecord extends GeneratedMessage
 {
    /**
     * Presence bits are 0x1 for name, 0x2 for description, 0x4 for startTime, 0x8 for endTime and
     * 0x10 for duration. The shown code only sets them and never clears them.
     */
    private int bitField0;

    private String name = "";

    public final String getName() {
        return this.name;
    }

    public final void setName(String value) {
        // Null is rejected before the presence bit is set, so a failed call leaves both the bit
        // and the value unchanged.
        Objects.requireNonNull(value);
        this.bitField0 |= 0x1;
        this.name = value;
    }

    private String description = "";

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 0x2;
        this.description = value;
    }

    private long startTime;

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(long value) {
        this.bitField0 |= 0x4;
        this.startTime = value;
    }

    private long endTime;

    public final long getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(long value) {
        this.bitField0 |= 0x8;
        this.endTime = value;
    }

    private long duration;

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long value) {
        this.bitField0 |= 0x10;
        this.duration = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage message) {
        // 2: message info, 3: new instance, 4: new builder
        switch (method.ordinal()) {
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            }
            case 3: {
                return new TimingRecord();
            }
            case 4: {
                return new TimingRecordBuilder(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public static final TimingRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This overload checks that the parsed message is initialized before returning it, while the
     * registry overload returns the partial parse without that check.
     */
    public static TimingRecord parseFrom(ByteStrings data) {
        TimingRecord defaultInstance = DEFAULT_INSTANCE;
        ExtensionRegistryLookup registry = ExtensionRegistryLookup.INSTANCE;
        int runtimeState = ProtoRuntime.MODE;
        GeneratedMessage message = GeneratedMessage.parsePartialFrom(defaultInstance, data, ExtensionRegistryLookup.EMPTY);
        GeneratedMessage.checkMessageInitialized(message);
        return (TimingRecord)message;
    }

    public static TimingRecord parseFrom(ByteStrings data, ExtensionRegistryLookup extensionRegistry) {
        return (TimingRecord)GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimingRecordBuilder newBuilder() {
        return (TimingRecordBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    private static final TimingRecord DEFAULT_INSTANCE;


    static {
        // Registration happens in the static initializer, so the default instance is in place
        // before any parse or builder call can reach it.
        TimingRecord timingRecord = new TimingRecord();
        DEFAULT_INSTANCE = timingRecord;
        GeneratedMessage.registerDefaultInstance(TimingRecord.class, timingRecord);
    }
}
