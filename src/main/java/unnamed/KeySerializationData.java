/*
 * An immutable record of five values; the private constructor is reached only through create,
 * which passes them on unchanged.
 */
package unnamed;

// Tink's ProtoKeySerialization: type URL, serialized key, material type, prefix type and id.
public final class KeySerializationData {
    public final String typeUrl;
    public final ProtoBytes value;
    public final KeyConstant keyMaterialType;
    public final PrefixConstant outputPrefixType;
    public final Integer idRequirement;

    private KeySerializationData(String typeUrl, ProtoBytes value, KeyConstant keyMaterialType,
            PrefixConstant outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * Nothing is checked here: every value, nulls included, is stored as given, and idRequirement
     * may be null.
     */
    public static KeySerializationData create(String typeUrl, ProtoBytes value, KeyConstant keyMaterialType,
            PrefixConstant outputPrefixType, Integer idRequirement) {
        return new KeySerializationData(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
