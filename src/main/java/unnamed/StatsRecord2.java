/*
 * Protobuf-lite style record of three timing longs and four strings, where each setter also raises
 * one presence bit in bitField0_. String fields start non-null from the constructor, and a
 * registered default instance backs both dynamicMethod's builder and newBuilder.
 */
package unnamed;

import java.util.Objects;

public final class StatsRecord2 extends ProtoLiteMessage {
    private int bitField0_;
    private String name;
    private String label;
    private long timestamp;
    private String category;
    private long startTime;
    private long endTime;
    private String note;

    public final void setName(String s) {
        // Bits run 1, 2, 4, 8, 16, 32, 64 in setter order; for example calling setStartTime then
        // setEndTime on a fresh record leaves bitField0_ at 16 | 32 = 48.
        this.bitField0_ = this.bitField0_ | 1;
        this.name = s;
    }

    public final void setLabel(String s) {
        // getClass throws NullPointerException on null before any field changes, as requireNonNull
        // does in setCategory.
        s.getClass();
        this.bitField0_ = this.bitField0_ | 2;
        this.label = s;
    }

    public final void setTimestamp(long l) {
        this.bitField0_ = this.bitField0_ | 4;
        this.timestamp = l;
    }

    public final void setCategory(String category) {
        Objects.requireNonNull(category);
        this.bitField0_ = this.bitField0_ | 8;
        this.category = category;
    }

    public final void setStartTime(long j) {
        this.bitField0_ |= 16;
        this.startTime = j;
    }

    public final void setEndTime(long j) {
        this.bitField0_ |= 32;
        this.endTime = j;
    }

    public final void setNote(String s) {
        s.getClass();
        this.bitField0_ |= 64;
        this.note = s;
    }

    public StatsRecord2() {
        this.name = "";
        this.label = "";
        this.category = "";
        this.note = "";
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, ProtoLiteMessage other) {
        // Ordinals 2, 3 and 4 give schema info, a new instance and a builder; others return null.
        switch (method.ordinal()) {
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new StatsRecord2();
            case 4:
                return new StatsRecordBuilder(defaultInstance);
        }
        return null;
    }

    private static final StatsRecord2 defaultInstance = new StatsRecord2();

    static {
        ProtoLiteMessage.registerDefaultInstance(StatsRecord2.class, defaultInstance);
    }

    public static StatsRecordBuilder newBuilder() {
        return (StatsRecordBuilder) defaultInstance.createBuilder();
    }
}
