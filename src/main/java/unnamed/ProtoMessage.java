/*
 * Message with a kind number, a label, an enabled flag and a list of entries. Presence bits in
 * bitField track the optional fields: 1 for kind, 2 for label, 4 for enabled. One default instance
 * is registered with WrapperConfig when the class loads. dispatch answers numbered requests with
 * that instance, a fresh message, a builder or message info. The nested StateFlags message follows
 * the same pattern with only presence bits, active and enabled.
 */
package unnamed;

public final class ProtoMessage extends WrapperConfig {
    private int bitField;
    private int kindNumber;
    private String label = "";
    private boolean enabled;
    /**
     * Starts as the shared empty list, so getEntriesCount is 0 on a fresh message.
     */
    private EntryList entries = ProtoLists.EMPTY;

    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
    	WrapperConfig.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public final boolean hasKind() {
        return (this.bitField & 1) != 0;
    }

    // Stored values 0..6 map to kinds 1..7; anything else falls back to 1.
    public final int getKind() {
        int kind;
        switch (kindNumber) {
            case 0:
                kind = 1;
                break;
            case 1:
                kind = 2;
                break;
            case 2:
                kind = 3;
                break;
            case 3:
                kind = 4;
                break;
            case 4:
                kind = 5;
                break;
            case 5:
                kind = 6;
                break;
            case 6:
                kind = 7;
                break;
            default:
                kind = 0;
        }

        // The default branch sets 0 only as a marker, which becomes 1 here; e.g. stored 9 gives 1,
        // stored 3 gives 4.
        return (kind == 0) ? 1 : kind;
    }

    public final boolean hasLabel() {
        return (this.bitField & 2) != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final EntryList getEntriesList() {
        return this.entries;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    @Override
    public final Object dispatch(final int op) {
        // op is shifted down by one: op 3 gives message info, 4 a new message, 5 a builder over
        // the default, 6 the default, 7 a new instance from WrapperConfig, any other op null.
        switch (op - 1) {
            case 2: {
                Object[] stuff = {"", "", KindVerifier.INSTANCE, "", "", ""};

                return new RawMessageInfo(DEFAULT_INSTANCE,
                                        "",
                                        stuff);
            }
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: 
                return WrapperConfig.newInstance(ProtoMessage.class);
            default:
                return null;
        }
    }

    public static ProtoMessage getDefaultInstance() {
    	return DEFAULT_INSTANCE;
    }

    // A second message that was given the same name: bit field, active and enabled only.
    public static final class StateFlags extends WrapperConfig {
        /**
         * Assigned and registered in the static block below, before any dispatch can return it.
         */
        private static final StateFlags DEFAULT_INSTANCE;

        static {
            StateFlags protoMessage0 = new StateFlags();
            DEFAULT_INSTANCE = protoMessage0;
            WrapperConfig.registerDefault(StateFlags.class,
                    protoMessage0);
        }

        private boolean active;
        private int bitField;

        private boolean enabled;

        @Override
        public final Object dispatch(int i) {
            // Also shifted by one: op 1 returns byte 1, op 3 message info, op 4 a new StateFlags,
            // op 5 a builder, op 6 the default; op 2 and any unlisted op throw
            // NullPointerException from throw null.
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                default:
                    throw null;
                case 2:
                    Object[] objArr = {"", "", ""};
                    StateFlags protoMessage0 = DEFAULT_INSTANCE;
                    return new RawMessageInfo(
                            protoMessage0,
                            "", objArr);
                case 3:
                    return new StateFlags();
                case 4:
                    return new ProtoBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
            }
        }
    }
}
