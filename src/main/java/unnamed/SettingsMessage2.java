/*
 * A generated message with two boolean flags, a string and a presence bit field; a shared default
 * instance is registered at class load, and dynamicMethod serves schema info, new instances and
 * builders.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessage {
    private int bitField;
    private boolean flagOne;
    private boolean flagTwo;
    private String text;
    private static final SettingsMessage2 DEFAULT_INSTANCE;

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage arg) {
        // Ordinal 2 gives schema info, 3 a fresh instance and 4 a builder over the default
        // instance; any other ordinal gives null.
        switch (method.ordinal()) {
            case 2: {
                Object[] fieldInfo = {"", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
                return new SettingsMessage2();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
        }

        return null;

    }

    static {
        registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE = new SettingsMessage2());
    }

    {
        text = "";
    }

}
