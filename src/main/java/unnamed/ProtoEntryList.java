/*
 * Protobuf-style message holding a repeated list of MetricsMessage entries, registered together
 * with its default instance when the class loads. dynamicMethod returns message info for ordinal
 * 2, a new instance for 3, a builder for 4 and null for any other ordinal.
 */
package unnamed;

public final class ProtoEntryList extends GeneratedMessage {
    private static final ProtoEntryList DEFAULT_INSTANCE = new ProtoEntryList();
    private EntryList3 zza = EmptyProtoList.INSTANCE;

    static {
        GeneratedMessage.register(ProtoEntryList.class, DEFAULT_INSTANCE);
    }

    public static ProtoEntryListBuilder newBuilder() {
        return (ProtoEntryListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addEntry(MetricsMessage protoEntry) {
        EntryList3 entryList3 = this.zza;
        // Copy-on-write: before adding, an immutable list is replaced by a copy with twice its
        // size as capacity. For example, 4 entries give capacity 8, while an empty list asks for
        // capacity 0.
        if (!((MutabilityAwareList) entryList3).mutable) {
            entryList3 = entryList3.withCapacity(entryList3.size() << 1);
            this.zza = entryList3;
        }
        entryList3.add(protoEntry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage arg) {
        switch (method.ordinal()) {
            case 2:
                Object[] objArr = new Object[]{"", MetricsMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoEntryList();
            case 4:
                return new ProtoEntryListBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
