/*
 * Message with two string fields, both starting empty, and a registered default instance. dispatch
 * answers by the ordinal of the requested method: 2 gives schema info, 3 a new instance, 4 a
 * builder over the default, and every other ordinal null.
 */
package unnamed;

public final class SimpleMessage extends LiteMessage {

    private static final SimpleMessage DEFAULT_INSTANCE = new SimpleMessage();
    private int bitField;
    private String firstText;
    private String secondText;

    static {
        LiteMessage.registerDefault(SimpleMessage.class, DEFAULT_INSTANCE);
    }

    public SimpleMessage() {
        this.firstText = "";
        this.secondText = "";
    }

    @Override
    public final Object dispatch(MessageMethod method, LiteMessage message) {
        switch (method.ordinal()) {
            case 2: {
                return new MessageSchemaInfo(SimpleMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new SimpleMessage();
            }
            case 4: {
                return new DefaultInstanceBuilder2(SimpleMessage.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
