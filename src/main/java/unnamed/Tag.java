package unnamed;

// A tag whose value VariantParser joins into a space-separated string.
public final class Tag {
    public final Object value;

    public Tag(Object value) {
        this.value = value;
    }
}
