/*
 * Message with an entry kind, a payload slot holding either a timing event or a schedule, and a
 * repeated int list. The two static parsers run the shared default instance through
 * parsePartialFrom and then checkMessageInitialized before casting the result, while dynamicMethod
 * answers the base class's requests for schema, fresh instance and builder. Setters change the
 * instance in place, and both payload setters write the same slot, so the later call wins.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ConfigEntry extends GeneratedMessage {
    private static final ConfigEntry defaultInstance = new ConfigEntry();
    /**
     * Presence bits; setKind sets bit 1.
     */
    private int bitField;
    /**
     * Raw enum number, so a number without a matching constant is kept rather than lost.
     */
    private int kind;
    private Object payload;
    // 0 = not set, 1 = event, 2 = schedule
    private int payloadCase = 0;
    /**
     * Starts as the shared empty list, which is not mutable; addAllItems copies it before the
     * first append.
     */
    private IntValueList items = IntValueArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigEntry.class, defaultInstance);
    }

    public static ConfigEntry readFrom(ByteStrings byteString) {
        ExtensionRegistryLookup sharedRegistry = ExtensionRegistryLookup.INSTANCE;
        int limit = ProtoDefaults.limit;
        // Parses with the empty registry, so no extensions are resolved.
        GeneratedMessage message = GeneratedMessage.parsePartialFrom(ConfigEntry.defaultInstance, byteString, ExtensionRegistryLookup.EMPTY);
        GeneratedMessage.checkMessageInitialized(message);
        return (ConfigEntry) message;
    }

    public static ConfigEntry fromBytes(byte[] content, ExtensionRegistryLookup extensionRegistry) throws InvalidProtocolBufferException {
        // Copies the whole array, from offset 0 for content.length bytes; a null array throws
        // before any parsing.
        GeneratedMessage message = GeneratedMessage.parsePartialFrom(ConfigEntry.defaultInstance, ByteStrings.copyFrom(content, 0, content.length), extensionRegistry);
        GeneratedMessage.checkMessageInitialized(message);
        return (ConfigEntry) message;
    }

    public static ConfigEntryBuilder newBuilder() {
        return (ConfigEntryBuilder)ConfigEntry.defaultInstance.createBuilder();
    }

    public static ConfigEntry getDefaultInstance() {
        return ConfigEntry.defaultInstance;
    }

    public final ScheduleConfig getSchedule() {
        // A different or unset payload yields the schedule default instance, never null.
        return this.payloadCase == 2 ? ((ScheduleConfig)this.payload) : ScheduleConfig.getDefaultInstance();
    }

    public final EntryKind getKind() {
        EntryKind kind = EntryKind.forNumber(this.kind);
        // For example, a stored number with no constant makes forNumber return null, so
        // UNSUPPORTED is returned.
        return kind == null ? EntryKind.UNSUPPORTED : kind;
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage message) {
        // Ordinal 2 returns the schema info, 3 a new empty message, 4 a builder over the default
        // instance; any other ordinal gets null.
        switch(method.ordinal()) {
            case 2: {
                return new RawMessageInfo(ConfigEntry.defaultInstance, "", new Object[]{"", "", "", TimingRecord.class, ScheduleConfig.class, "", EntryKind.verifier(), ""});
            }
            case 3: {
                return new ConfigEntry();
            }
            case 4: {
                return new ConfigEntryBuilder(ConfigEntry.defaultInstance);
            }
        }

        return null;
    }

    public final TimingRecord getEvent() {
        return this.payloadCase == 1 ? ((TimingRecord)this.payload) : TimingRecord.getDefaultInstance();
    }

    public final void setEvent(TimingRecord event) {
        Objects.requireNonNull(event);
        this.payload = event;
        this.payloadCase = 1;
    }

    public final void setSchedule(ScheduleConfig value) {
        Objects.requireNonNull(value);
        this.payload = value;
        this.payloadCase = 2;
    }

    public final void setKind(EntryKind value) {
        this.kind = value.getNumber();
        this.bitField |= 1;
    }

    public final void addAllItems(IntValueList values) {
        IntValueList list = this.items;
        if(!((AbstractValueList)list).isMutable) {
            list = GeneratedMessage.mutableCopy(list);
            this.items = list;
        }

        LiteSchemaBase.addAll(values, list);
    }

    // The signed program the entry carries: its fields are not bundled, so it is empty.
    public final ProgramPayload getPayload() {
        return ProgramPayload.EMPTY;
    }
}
