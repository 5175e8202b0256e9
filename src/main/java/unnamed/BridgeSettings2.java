/*
 * Message type holding a kind, a name, a label and a details message. Loading the class creates a
 * shared default instance and registers it, and newBuilder obtains builders from that instance.
 * Each setter records its field in bitField0_, and dynamicMethod supplies schema info, new
 * instances and builders to the GeneratedMessage base.
 */
package unnamed;

import java.util.Objects;

public final class BridgeSettings2 extends GeneratedMessage
{
    private static final BridgeSettings2 DEFAULT_INSTANCE;
    /**
     * Bit 1 marks kind, bit 2 marks name and bit 8 marks details; the setters only OR in their
     * bit, so no bit is cleared here.
     */
    private int bitField0_;
    private String name = "";
    private String label = "";
    private ProtoMessageData2 details;

    static
    {
        BridgeSettings2 defaultInstance = new BridgeSettings2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(BridgeSettings2.class, DEFAULT_INSTANCE);
    }

    private int kind;
    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(String Name) {

        // A null name throws before the bit is set, so a failed call leaves the message unchanged.
        Objects.requireNonNull(Name);
        this.bitField0_ |= 2;
        this.name = Name;
    }

    public final void setDetails(ProtoMessageData2 data2)
    {
        this.details = data2;
        this.bitField0_ |= 8;
    }

    public final void setKind(int kind)
    {
        this.kind = kind;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage defaultInstance)
    {
        switch (method.ordinal())
        {
            // Ordinal 2 yields the field layout, 3 yields a new empty message and 4 yields a
            // builder seeded with the default instance; every other ordinal returns null.
            case 2:
            {
                Object[] objects = new Object[]{"", "", EnumVerifierHolder.VERIFIER, "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                return new BridgeSettings2();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
