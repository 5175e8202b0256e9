/*
 * Message type with a name string and an items list, read through getters that return the fields
 * themselves; the static block registers the default instance with uc3.
 */
package unnamed;

import java.util.List;

public final class ModelMessage extends uc3 {
    private static final ModelMessage DEFAULT_INSTANCE;
    private int bitField;
    private String name_ = "";
    private pd3 items_ = ue3.z;

    static {
        ModelMessage defaultInstance = new ModelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        uc3.o(ModelMessage.class, defaultInstance);
    }

    @Override
    public final Object s(int methodToInvoke) {
        // Works on methodToInvoke minus one: 3 gives a we3 whose array names ww6, 4 a new
        // instance, 5 an m96, 6 the default, 7 uc3.m for this class, anything else null.
        switch (methodToInvoke - 1) {
            case 2:
                return new we3(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ww6.class});
            case 3:
                return new ModelMessage();
            case 4:
                return new m96(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return uc3.m(ModelMessage.class);
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final List getItems() {
        return this.items_;
    }
}
