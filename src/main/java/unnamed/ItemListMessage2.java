/*
 * Message holding a list of ItemMessage entries, whose default instance is registered with
 * WrapperConfig when the class loads.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage2 extends WrapperConfig {

    private static final ItemListMessage2 DEFAULT_INSTANCE;

    private MessageList items_ = ArrayMessageList.EMPTY;

    static {
        ItemListMessage2 defaultInstance = new ItemListMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        WrapperConfig.registerDefault(ItemListMessage2.class, defaultInstance);
    }

    public static ItemListMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int what) {
        // Codes are shifted down by one, so dispatch(3) reaches case 2 and returns the schema
        // info; 4 gives a new message, 5 a builder, 6 the default instance and 7 a parser, while 2
        // and unknown codes give null.
        switch (what - 1) {
            case 1:
                return null;
            case 2:
                return new WrapperConfigInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemMessage.class});
            case 3:
                return new ItemListMessage2();
            case 4:
                return new WrapperConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return WrapperConfig.createParser(ItemListMessage2.class);
            default:
                return null;
        }
    }

    public final List getItems() {
        return this.items_;
    }
}
