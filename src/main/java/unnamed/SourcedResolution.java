/*
 * An immutable pair of the origin object and the SourceKind saying how it was reached. source is
 * typed Object, so readers must check its type before casting.
 */
package unnamed;

// A resolution found indirectly: the provider or resolution it came from, and how it was found.
public final class SourcedResolution implements Resolution {
    public final Object source;
    public final SourceKind kind;

    public SourcedResolution(Object source, SourceKind kind) {
        this.source = source;
        this.kind = kind;
    }
}
