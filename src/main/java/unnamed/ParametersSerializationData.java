/*
 * An immutable triple of type URL, output prefix type and serialized value, made only through
 * create.
 */
package unnamed;

// Tink's ProtoParametersSerialization: type URL, prefix type and serialized key format.
public final class ParametersSerializationData {
    public final String typeUrl;
    public final PrefixConstant outputPrefixType;
    public final ProtoBytes value;

    private ParametersSerializationData(String typeUrl, PrefixConstant outputPrefixType, ProtoBytes value) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
        this.value = value;
    }

    /**
     * create passes its arguments straight to the private constructor with no checks, so nulls are
     * kept as given.
     */
    public static ParametersSerializationData create(String typeUrl, PrefixConstant outputPrefixType, ProtoBytes value) {
        return new ParametersSerializationData(typeUrl, outputPrefixType, value);
    }
}
