/*
 * Copies the four settings of a ConfigBuilder2 into final fields, casting name, value type and
 * validator, so a wrongly typed builder value fails here with ClassCastException.
 */
package unnamed;

public final class ConfigSnapshot {

    public final String name;
    public final ValueType valueType;
    public final ValueValidator validator;
    public final int maxLength;

    public ConfigSnapshot(ConfigBuilder2 builder) {
        this.name = (String) builder.name;
        this.valueType = (ValueType) builder.valueType;
        this.validator = (ValueValidator) builder.validator;
        this.maxLength = builder.maxLength;
    }
}
