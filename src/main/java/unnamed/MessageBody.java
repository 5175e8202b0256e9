/*
 * Defines a message type whose fields start empty and whose dispatch answers three numbered
 * requests from CommandSource. A single default instance is built and registered with
 * CommandSource when the class loads. Dispatch reuses that instance as the prototype for the
 * layout and factory it returns.
 */
package unnamed;

public final class MessageBody extends CommandSource {
    /**
     * Built once in the static block below, and shared by the layout and factory that dispatch
     * returns.
     */
    private static final MessageBody DEFAULT_INSTANCE;

    private ByteStrings payload;
    private String label;
    private EntryList3 items;
    private int bitField;
    private boolean active;

    public MessageBody() {
        this.payload = ByteStrings.EMPTY;
        this.label = "";
        this.items = EntryArray.EMPTY;
    }

    @Override
    public final Object dispatch(MethodToInvoke method, CommandSource source) {
        // Ordinal 2 yields layout info, 3 a fresh instance and 4 a factory over the default; any
        // other ordinal yields null.
        switch (method.ordinal()) {
            case 2: {
                Object info = new MessageLayout(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", ""}
                );
                return info;
            }
            case 3: {
                return new MessageBody();
            }
            case 4: {
                return new DefaultInstanceFactory(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    static {
        MessageBody defaultInstance = new MessageBody();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs after the field is assigned, so the registered object is the same
        // default that dispatch uses.
        CommandSource.registerDefault(MessageBody.class, DEFAULT_INSTANCE);
    }
}
