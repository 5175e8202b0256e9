/*
 * A message with a label, description, kind, enabled flag, score and list of items; presence bits
 * for some fields live in bitField0. The static block creates the default instance and registers
 * it with WrapperConfig. dispatch maps request numbers to a schema descriptor, a new instance, a
 * builder, the default instance or a parser.
 */
package unnamed;

import java.util.List;

public final class ScoredItemMessage extends WrapperConfig {
    private static final ScoredItemMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String description;
    private ProtoList items;
    private String label;
    private int kind;
    private boolean enabled;
    private double score;

    static {
        ScoredItemMessage scoredItemMessage = new ScoredItemMessage();
        DEFAULT_INSTANCE = scoredItemMessage;
        WrapperConfig.registerDefaultInstance(ScoredItemMessage.class, scoredItemMessage);
    }

    public ScoredItemMessage() {
        this.items = ArrayProtoList.EMPTY;
        this.label = "";
        this.description = "";
        this.kind = 0;
    }

    public final double getScore() {
        return this.score;
    }

    /**
     * Maps the stored kind 0..4 to 1..5. Any other stored value maps to 0 and is then returned as
     * 1, so the result is always between 1 and 5. For example, a stored 3 returns 4, and a stored
     * 9 returns 1.
     */
    public final int getKind() {
        int i;
        int i2 = this.kind;
        if (i2 != 0) {
            i = 2;
            if (i2 != 1) {
                i = 3;
                if (i2 != 2) {
                    i = 4;
                    if (i2 != 3) {
                        if (i2 != 4) {
                            i = 0;
                        } else {
                            i = 5;
                        }
                    }
                }
            }
        } else {
            i = 1;
        }
        return i == 0 ? 1 : i;
    }

    @Override // unnamed.WrapperConfig
    public final Object dispatch(int i) {
        // The request number is shifted down by one, so requests 3 to 7 hit cases 2 to 6, and
        // every other number returns null.
        switch (i - 1) {
            case 2:
                Object[] objects = {"", "", ItemKind.VERIFIER, "", ScoredItemMessage.class, "", "", "", ""};
                return new SchemaDescriptor(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScoredItemMessage();
            case 4:
                return new ScoredItemMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return WrapperConfig.createParser(ScoredItemMessage.class);
            default:
                return null;
        }
    }

    public final List getItems() {
        return this.items;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Presence bits: 4 for description, 8 for enabled, 16 for score. The getters return field
     * values whether or not their bit is set.
     */
    public final boolean hasDescription() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasScore() {
        return (this.bitField0 & 16) != 0;
    }
}
