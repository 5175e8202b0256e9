package unnamed;

/**
 * Holds text together with either a name (kind 1) or a reference (kind 2). The field for the other
 * case is null.
 */
public final class TaggedValue {
    public final byte kind;
    public final String text;
    public final String name;
    public final ReferenceValue reference;

    public TaggedValue(String text, ReferenceValue reference) {
        this.kind = 2;
        this.text = text;
        this.name = null;
        this.reference = reference;
    }

    public TaggedValue(String text, String name) {
        this.kind = 1;
        this.text = text;
        this.name = name;
        this.reference = null;
    }
}
