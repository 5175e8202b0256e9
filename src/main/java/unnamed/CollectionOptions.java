/*
 * A message of three strings that start empty. The static block registers the shared default for
 * the class when the class loads, and dispatch gives a new message for op 4, that default for op
 * 6, and null for any other op.
 */
package unnamed;

// ClientConfig's collection options as the policy collector reads them (a protobuf-lite message; unset fields read "").
public final class CollectionOptions extends WrapperConfig {
    private static final CollectionOptions DEFAULT_INSTANCE = new CollectionOptions();

    static {
        registerDefault(CollectionOptions.class, DEFAULT_INSTANCE);
    }

    /**
     * The fields are public and mutable, so the getters return whatever was last assigned.
     */
    public String primary = "";
    public String secondary = "";
    public String tertiary = "";

    public static CollectionOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getPrimary() {
        return primary;
    }

    public final String getSecondary() {
        return secondary;
    }

    public final String getTertiary() {
        return tertiary;
    }

    @Override
    public final Object dispatch(int op) {
        switch (op) {
            case 4:
                return new CollectionOptions();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
