/*
 * Pairs a VariantParser with a kind byte, both fixed at construction and read directly from the
 * public fields.
 */
package unnamed;

/**
 * A settings store's serializer, reading and writing through parser; kind says which store.
 */
public final class Function3 {
    public final VariantParser parser;
    public final byte kind;

    public Function3(VariantParser parser, byte kind) {
        this.parser = parser;
        this.kind = kind;
    }
}
