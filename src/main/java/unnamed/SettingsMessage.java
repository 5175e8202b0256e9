/*
 * Message type with a version number and two flags. Its static block registers a shared default
 * instance, which dynamicMethod returns, copies or wraps in a builder.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLiteV3 {

    private static final SettingsMessage DEFAULT_INSTANCE;
    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLiteV3.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    private int version;
    private boolean primaryFlag;
    private boolean secondaryFlag;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Argument 1 maps to case 0 and yields 1. The info object gets three entries, as many as
        // the declared fields, and argument 2 or any value past 6 reaches throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfoV3(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
