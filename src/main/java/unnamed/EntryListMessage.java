/*
 * Message type with one list field of Entry items, which starts as the shared empty list. Loading
 * the class registers its default instance with the base, and v supplies schema info, new
 * instances and builders.
 */
package unnamed;

public final class EntryListMessage extends ml6
{
    private static final EntryListMessage DEFAULT_INSTANCE;
    private EntryList3 entries = EmptyList2.EMPTY;
    static
    {
        EntryListMessage defaultInstance = new EntryListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ml6.t(EntryListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object v(ll6 method, ml6 defaultInstance)
    {
        switch (method.ordinal())
        {
            // Ordinal 2 gives the layout naming Entry as the element class; ordinals 3 and 4 give
            // a new message and a builder, and all others return null.
            case 2:
            {
                Object[] objects = new Object[]{"", Entry.class};
                return new mm6(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                return new EntryListMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
