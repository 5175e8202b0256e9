/*
 * Holds a message with a count, two enum-like ints and a nested options section, on top of
 * GeneratedMessage, with one registered default instance. Both enum fields are stored two below
 * the values the setters accept, and the getters map them back, reporting 1 for anything they
 * don't recognize. dispatch gives the base class a builder, a fresh instance or field layout info.
 */
package unnamed;

public final class Options2 extends GeneratedMessage {
    private static final Options2 DEFAULT_INSTANCE;
    /**
     * Bit 0 records that setOptions was called.
     */
    private int bitField0;
    private int count;
    private int kind;
    private int mode;
    private Section options;

    static {
        Options2 messageInfo = new Options2();
        DEFAULT_INSTANCE = messageInfo;
        GeneratedMessage.registerDefaultInstance(Options2.class, messageInfo);
    }

    public static Options2Builder newBuilder() {
        return (Options2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getCount() {
        return count;
    }

    public final Section getOptions() {
        Section options = this.options;
        return options == null ? Section.getDefaultInstance() : options;
    }

    public final void setOptions(Section options) {
        this.options = options;
        this.bitField0 |= 1;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getKind() {
        // Stored values 0 to 3 map back to 2 to 5, undoing setKind's shift; for example,
        // setKind(4) stores 2 and getKind returns 4, while any other stored value gives 1.
        int kindValue = this.kind;
        int index = 2;
        if (kindValue != 0) {
            if (kindValue != 1) {
                if (kindValue != 2) {
                    if (kindValue != 3) {
                        index = 0;
                    } else {
                        index = 5;
                    }
                } else {
                    index = 4;
                }
            } else {
                index = 3;
            }
        }
        return index == 0 ? 1 : index;
    }

    public final int getMode() {
        // Dispatcher.forNumber decodes the stored number; a result of 0 is reported as 1.
        int modeValue = Dispatcher.forNumber(this.mode);
        return modeValue == 0 ? 1 : modeValue;
    }

    public final void setKind(int value) {
        // Value 1 is refused through ProtoUtil.throwUnknownEnumValue; other values are stored
        // minus two.
        if (value != 1) {
            this.kind = value - 2;
        } else {
            ProtoUtil.throwUnknownEnumValue();
            throw null;
        }
    }

    public final void setMode(int value) {
        // Stored minus two; for example, setMode(3) stores 1.
        this.mode = value - 2;
    }

    @Override
    public final Object dispatch(MethodToInvoke method, GeneratedMessage other) {
        Object[] objectArray;
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return null;
                } else {
                    return new Options2Builder(DEFAULT_INSTANCE);
                }
            } else {
                return new Options2();
            }
        }

        objectArray = new Object[5];
        objectArray[0] = "";
        objectArray[1] = "";
        objectArray[2] = "";
        objectArray[3] = "";
        objectArray[4] = "";

        return new RawMessageInfo(Options2.DEFAULT_INSTANCE, "", objectArray);
    }
}
