/*
 * Message type holding one list field, items, initialised from dm6.z; the static block registers
 * the default instance with ml6.
 */
package unnamed;

public final class ConfigMessage4 extends ml6 {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private tl6 defaultList = dm6.z;
    private tl6 items = defaultList;

    static {
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        DEFAULT_INSTANCE = configMessage4;
        ml6.t(ConfigMessage4.class, configMessage4);
    }

    @Override
    public final Object v(ll6 methodToInvoke, ml6 arg) {
        // By ordinal: 2 gives an mm6 over the default instance, 3 a fresh ConfigMessage4 and 4 a
        // du3 wrapping the default; others give null.
        int ordinal = methodToInvoke.ordinal();
        ConfigMessage4 configMessage4 = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 2:
                return new mm6(configMessage4, "", new Object[]{"", ""});
            case 3:
                return new ConfigMessage4();
            case 4:
                return new du3(configMessage4);
            default:
                return null;
        }
    }
}
