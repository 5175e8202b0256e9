/*
 * A message class with one static default instance, registered with the base class at class load
 * time. dispatchMethod maps numeric method codes to the objects the base class asks for: schema
 * info, a new instance, a builder or the default instance.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedMessageLiteV3 {
    private static final SettingsMessage3 DEFAULT_INSTANCE =
            new SettingsMessage3();

    private int bitField0;
    private int flags;

    private PlayerInfo playerInfo;

    private DealerInfo dealerInfo;

    private ScoreInfo scoreInfo;

    static {
        registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int method) {
        // The switch works on method minus 1, so codes 1, 3, 4, 5 and 6 are handled. Any other
        // code, including 2, reaches throw null and raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        EnumVerifiers.FLAGS
                };
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        info
                );
            case 3:
                return new SettingsMessage3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
