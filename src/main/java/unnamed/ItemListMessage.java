/*
 * A message type holding an item list and an optional ItemConfig, with a shared default instance
 * registered when the class loads. dynamicMethod answers framework requests by kind, returning the
 * message info, a new instance, a builder, the default instance or a parser.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends RequestHolder {
    private static final ItemListMessage DEFAULT_INSTANCE;

    private int bitField0;
    private ItemList items;
    private ItemConfig config;

    public final ItemConfig getConfig() {
        // config stays null until it is set, so readers get ItemConfig's default instance instead
        // of null.
        return this.config == null ? ItemConfig.getDefaultInstance() : this.config;
    }

    static {
        DEFAULT_INSTANCE = new ItemListMessage();
        RequestHolder.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public ItemListMessage() {
        super();
        // items starts as the shared empty list, so getItemsList returns an empty list rather than
        // null on a fresh instance.
        this.items = ListHelpers.EMPTY;
        this.config = null;
    }

    @Override
    public final Object dynamicMethod(int kind) {
        // kind is shifted down by one. So kind 3 gives the info object, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 a parser. Kinds 1, 2 and any others return null.
        switch (kind - 1) {
            case 2:
                Object[] objects = new Object[]{"", "", ScoredItemMessage.class, ""};
                return new RawInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return RequestHolder.createParser(ItemListMessage.class);
            default:
                return null;
        }
    }

    public final List getItemsList() {
        return this.items;
    }
}
