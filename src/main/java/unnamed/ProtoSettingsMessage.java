/*
 * Message class with one shared default instance, registered with ml6 when the class loads. Its v
 * method answers by ordinal, returning a field-info object for 2, a fresh instance for 3, a
 * builder seeded with the default for 4, and null for anything else.
 */
package unnamed;

public final class ProtoSettingsMessage extends ml6 {
    private int bitField0;
    private int cachedSize;
    private ProfileMessage image_;
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private String name_;
    private String description_;
    private ul6 defaultList;
    private ul6 firstList;
    private ul6 secondList;
    private String tag_;

    @Override
    public final Object v(ll6 methodToInvoke, ml6 other) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                // HeroEntry, ItemEntry and CoinEntry appear among the entries, tying those classes
                // to the field info handed to mm6.
                Object[] objectInfoFields = new Object[]{"", "", "", HeroEntry.class, "", ItemEntry.class, "", "", "", CoinEntry.class, "", ""};
                return new mm6(DEFAULT_INSTANCE,
                        "", objectInfoFields);
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new ProtoSettingsMessageBuilder(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        ProtoSettingsMessage defaultInstance = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ml6.t(ProtoSettingsMessage.class, defaultInstance);
    }

    public ProtoSettingsMessage() {
        String string = "";
        name_ = string;
        description_ = string;
        // All three list fields start out referring to the same lm6.z object.
        defaultList = lm6.z;
        firstList = defaultList;
        secondList = firstList;
        cachedSize = -1;
        tag_ = string;
    }
}
