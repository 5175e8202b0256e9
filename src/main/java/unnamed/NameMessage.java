/*
 * Defines a message type holding one name, which starts empty, and answers CommandSource's
 * dispatch requests with a layout, a new instance or a MessageFactory. Its default instance is
 * created and registered when the class loads.
 */
package unnamed;

public final class NameMessage extends CommandSource {
    private static final NameMessage DEFAULT_NAME_INSTANCE;
    private String name;

    public NameMessage() {
        this.name = "";
    }

    @Override
    public final Object dispatch(MethodToInvoke method, CommandSource source) {
        // The cases are listed out of order but map as 3 to a new instance, 4 to a factory over
        // the default and 2 to the layout; any other ordinal gives null.
        switch (method.ordinal()) {
            case 3: {
                return new NameMessage();
            }
            case 4: {
                return new MessageFactory(DEFAULT_NAME_INSTANCE);
            }
            case 2: {
                Object info = new MessageLayout(
                        DEFAULT_NAME_INSTANCE,
                        "",
                        new Object[]{""}
                );
                return info;
            }
            default: {
                return null;
            }
        }
    }

    static {
        NameMessage defaultInstance = new NameMessage();
        DEFAULT_NAME_INSTANCE = defaultInstance;
        CommandSource.registerDefault(NameMessage.class, DEFAULT_NAME_INSTANCE);
    }
}
