/*
 * Message class whose single default instance is built and registered with uc3 when the class
 * loads; s hands out that instance and related objects on request.
 */
package unnamed;

public final class SettingsSchema extends uc3 {
    private static final SettingsSchema DEFAULT_INSTANCE;
    private pd3 settings_;

    @Override
    public final Object s(int method) {
        // The switch uses method - 1, so method 3 hits case 2 and returns a we3 field-info object,
        // and method 7 hits case 6, returning the uc3.m result for this class.
        switch (method - 1) {
            case 2:
                Object[] objectInfoFields = new Object[]{""};
                return new we3(DEFAULT_INSTANCE,
                        "",
                        objectInfoFields);
            case 3:
                return new SettingsSchema();
            case 4:
                return new SettingsSchemaBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return uc3.m(SettingsSchema.class);
        }
        return null;
    }

    static {
        SettingsSchema defaultInstance = new SettingsSchema();
        DEFAULT_INSTANCE = defaultInstance;
        uc3.o(SettingsSchema.class, defaultInstance);
    }

    public SettingsSchema() {
        this.settings_ = ue3.z;
    }
}
